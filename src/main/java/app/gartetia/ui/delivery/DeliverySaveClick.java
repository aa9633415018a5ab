/*
 * Validates the delivery form before moving the listing wizard to the next tab. A delayed delivery
 * needs a delay count above zero, and guest delivery needs at least one of the region, city or
 * other-city zones. Each failure shows a snackbar and leaves tabIndex unchanged.
 */
package app.gartetia.ui.delivery;

import android.view.View;

import app.binding.UiUtils;

import com.lanridex.gartetia.model.DeliveryObj;

public final class DeliverySaveClick implements View.OnClickListener {
    public final DeliveryFragment fragment;

    public DeliverySaveClick(DeliveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DeliveryObj delivery = fragment.viewModel.delivery;
        if (delivery.deliveryType.equals("delayed")
                && delivery.delayCount <= 0) {
            UiUtils.showSnackbar(fragment.binding.getRoot(),
                    "Veuillez saisir le délais d'attente des marchandises!");

        } else if (delivery.acceptGuestDelivery
                && !delivery.acceptRegionDelivery
                && !delivery.acceptCityDelivery
                && !delivery.acceptOtherCityDelivery) {
            UiUtils.showSnackbar(fragment.binding.getRoot(),
                    "Veuillez spécifier au moins une zone de livraison dans lequel vous pouvez livrer.");

        } else {
            // This is reached only when both checks pass; tabIndex then grows by one, so tab 3
            // becomes 4.
            int index = fragment.viewModel.tabIndex.getValue();
            fragment.viewModel.tabIndex.setValue(index + 1);
        }
    }
}
