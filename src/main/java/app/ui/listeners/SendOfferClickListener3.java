/*
 * Sends the offer from the offer choice screen when the attached view is clicked; all the sending
 * is done by the activity.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.ChoiceAnnoncesSendOfferActivity;

public final class SendOfferClickListener3 implements View.OnClickListener {
    public final ChoiceAnnoncesSendOfferActivity activity;

    public SendOfferClickListener3(ChoiceAnnoncesSendOfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.sendOffer();
    }
}
