/*
 * Click handler on an AppUpdateDialog that opens this app's own store listing through a market:
 * details URI built from the running package name.
 */
package app.ui.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.util.Objects;

public final class OpenPlayStoreListener implements View.OnClickListener {
    public final AppUpdateDialog dialog;

    public OpenPlayStoreListener(AppUpdateDialog appUpdateDialog) {
        this.dialog = appUpdateDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppUpdateDialog appUpdateDialog = this.dialog;
        Objects.requireNonNull(appUpdateDialog);
        Uri parse = Uri.parse("market://details?id=" + view.getContext().getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        try {
            appUpdateDialog.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(view.getContext(), "Impossible d'ouvrir Google Play", 1).show();
        }
    }
}
