package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.UserAnnonceDetailActivity;

import java.util.Objects;

/**
 * Asks for confirmation before ending the promotion.
 */
public final class PromotionEndClickListener implements View.OnClickListener {
    public final UserAnnonceDetailActivity activity;

    @Override
    public final void onClick(View view) {
        UserAnnonceDetailActivity activity = this.activity;
        Objects.requireNonNull(activity);
        e.b.c.g_2.a builder = new e.b.c.g_2.a(activity).setTitle("Confirmation");
        builder.a.f = "Souhaitez-vous mettre fin à la promotion ?\n\nL'annonce n'apparaitra plus dans la liste des annonces en promotion.";
        // Yes ends the promotion, No only dismisses the dialog.
        builder.setPositiveButton(R.string.oui, new UserAnnonceRemoveClickListener(activity)).setNegativeButton(R.string.non, DismissDialogClickListener.INSTANCE).a();
    }

    public PromotionEndClickListener(UserAnnonceDetailActivity activity) {
        this.activity = activity;
    }
}
