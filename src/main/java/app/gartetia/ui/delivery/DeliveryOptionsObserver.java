/*
 * Keeps PriceFragment's hasDeliveries flag, delivery list and negotiable binding in step with the
 * selected delivery options. PriceSaveClick later reads hasDeliveries to decide whether a delivery
 * mode must be chosen.
 */
package app.gartetia.ui.delivery;

import androidx.lifecycle.Observer;

import com.lanridex.gartetia.model.Deliver;

import java.util.List;

public final class DeliveryOptionsObserver implements Observer<List<Deliver>> {
    public final PriceFragment owner;

    public DeliveryOptionsObserver(PriceFragment owner){
        this.owner = owner;
    }

    @Override
    public void onChanged(List<Deliver> delivers) {
        // On null, the adapter keeps its previous items.
        if (delivers == null) {
            owner.hasDeliveries = false;
            owner.binding.setNegotiable(Boolean.FALSE);

        } else {
            owner.hasDeliveries = !delivers.isEmpty();
            owner.deliveryAdapter.setItems(delivers);
            owner.binding.setNegotiable(owner.hasDeliveries);
        }
    }
}
