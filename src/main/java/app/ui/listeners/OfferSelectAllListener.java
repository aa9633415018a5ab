/*
 * Select-all checkbox listener that sets every offer in the activity's offers list to the checkbox
 * state.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.lanridex.gartetia.activity.ChoiceAnnoncesSendOfferActivity;
import com.lanridex.gartetia.model.AnnonceOffre;

public final class OfferSelectAllListener implements CompoundButton.OnCheckedChangeListener {
    public final ChoiceAnnoncesSendOfferActivity offerActivity;

    public OfferSelectAllListener(ChoiceAnnoncesSendOfferActivity offerActivity) {this.offerActivity = offerActivity;}

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        for (AnnonceOffre offer : offerActivity.offers) {
            offer.selected = isChecked;
            // Each offer is notified on its own, so every bound row refreshes its check state.
            offer.notifyChange();
        }
    }
}
