package app.ui.listeners;

import android.view.View;

import app.ui.dialog.PromotionDialog;
import app.binding.EventTracker;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.UserAnnonceDetailActivity;

/**
 * Logs the event, then opens the promotion dialog for the current ad.
 */
public final class PromoteAdClickListener implements View.OnClickListener {

    public final AnnonceDetailActivity annonceActivity;

    public PromoteAdClickListener(AnnonceDetailActivity annonceActivity) {
        this.annonceActivity = annonceActivity;
    }

    @Override
    public final void onClick(View it) {
        // The event names UserAnnonceDetailActivity as the source, not this screen.
        EventTracker.logEvent(UserAnnonceDetailActivity.class.getSimpleName(), PromotionDialog.class.getSimpleName(), this.annonceActivity.annonce.id, "put_ad_in_promotion");
        PromotionDialog.show(this.annonceActivity.annonce, this.annonceActivity.getSupportFragmentManager());
    }

}
