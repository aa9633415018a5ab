package app.ui.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.util.Objects;

public final class OpenPlayStoreClickListener implements View.OnClickListener {
    public final InvitationDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        InvitationDialogFragment invitationDialogFragment = fragment;
        Objects.requireNonNull(invitationDialogFragment);
        Uri uri = Uri.parse("market://details?id=" + view.getContext().getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        try {
            invitationDialogFragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The 1 here is Toast.LENGTH_LONG.
            Toast.makeText(view.getContext(), "Impossible d'ouvrir Google Play store", 1).show();
        }
    }

    public OpenPlayStoreClickListener(InvitationDialogFragment fragment) {
        this.fragment = fragment;
    }
}
