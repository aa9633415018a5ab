/*
 * Click handler that asks for confirmation before ending an ad's promotion on
 * UserAnnonceDetailActivity; nothing changes until the user answers.
 */
package app.ui.listeners;

import androidx.appcompat.app.AlertDialog;

import android.view.View;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.UserAnnonceDetailActivity;

import java.util.Objects;

public final class PromotionEndClickListener implements View.OnClickListener {
    public final UserAnnonceDetailActivity activity;

    @Override
    public final void onClick(View view) {
        UserAnnonceDetailActivity activity = this.activity;
        Objects.requireNonNull(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("Confirmation");
        builder.setMessage("Souhaitez-vous mettre fin à la promotion ?\n\nL'annonce n'apparaitra plus dans la liste des annonces en promotion.");
        // Yes hands the choice to a new UserAnnonceRemoveClickListener for this activity; No uses
        // the shared DismissDialogClickListener, which just closes the dialog.
        builder.setPositiveButton(R.string.oui, new UserAnnonceRemoveClickListener(activity)).setNegativeButton(R.string.non, DismissDialogClickListener.INSTANCE).show();
    }

    public PromotionEndClickListener(UserAnnonceDetailActivity activity) {
        this.activity = activity;
    }
}
