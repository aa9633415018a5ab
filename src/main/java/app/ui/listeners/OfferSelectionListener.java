/*
 * Toggles the selection of the offer at the reported position in the offer choice list.
 */
package app.ui.listeners;

import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.activity.ChoiceAnnoncesSendOfferActivity;
import com.lanridex.gartetia.model.AnnonceOffre;

public final class OfferSelectionListener implements BaseBindingAdapter.PositionListener {
    public final ChoiceAnnoncesSendOfferActivity activity;

    public OfferSelectionListener(ChoiceAnnoncesSendOfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositionChanged(int position) {
        AnnonceOffre offer = activity.offers.get(position);
        // Each call flips the flag, so two taps on the same item restore its first state;
        // notifyChange lets bound views redraw the new selection.
        if(offer.selected) {
            offer.selected = false;
            offer.notifyChange();
        } else {
            offer.selected = true;
            offer.notifyChange();
        }
    }
}
