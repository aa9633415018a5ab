package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.HelpCenterActivity;

/**
 * Opens the help center at the payment and delivery section.
 */
public final class PaymentHelpClickListener implements View.OnClickListener {

    public final AnnonceDetailActivity annonceActivity;

    public PaymentHelpClickListener(AnnonceDetailActivity annonceActivity) {
        this.annonceActivity = annonceActivity;
    }

    @Override
    public final void onClick(View it) {
        Activity activity = this.annonceActivity;
        // Section key as the help center expects it, spelling included.
        String section = "payement_and_delivery";
        activity.startActivity(HelpCenterActivity.newIntent(activity, section));
    }

}
