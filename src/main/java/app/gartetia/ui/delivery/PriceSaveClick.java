/*
 * Checks the price form before advancing the wizard. The FormValidator must pass, a listing that
 * accepts payment needs a nonzero price, and when deliveries exist at least one delivery option
 * must be chosen. Any failure shows a snackbar and keeps the current tab.
 */
package app.gartetia.ui.delivery;

import android.view.View;

import app.binding.UiUtils;

import app.validation.FormValidator;

import com.lanridex.gartetia.model.PriceObj;

public final class PriceSaveClick implements View.OnClickListener {
    public final PriceFragment owner;
    public final FormValidator helper;

    public PriceSaveClick(PriceFragment owner, FormValidator helper) {
        this.owner = owner;
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        boolean isValid = helper.validate();
        if (isValid) {
            PriceObj price = owner.viewModel.price;
            boolean acceptPayment = price.acceptPayment;
            // Only a price of exactly 0 fails here; any other value passes this check.
            if (acceptPayment && price.price == 0) {
                UiUtils.showSnackbar(owner.binding.getRoot(),
                        "Veuillez saisir un montant valide pour continuer!");

            } else if (owner.hasDeliveries
                    && acceptPayment
                    && owner.viewModel.deliverOptions.getValue().isEmpty()) {
                UiUtils.showSnackbar(owner.binding.getRoot(),
                        "Veuillez sélectionner au moins un mode de livraison");

            } else {
                int index = owner.viewModel.tabIndex.getValue();
                // Without payment one tab is skipped, so tab 2 goes to 4; with payment, tab 2 goes
                // to 3.
                index = !owner.viewModel.price.acceptPayment ? index + 2 : index + 1;
                owner.viewModel.tabIndex.setValue(index);
            }
        }
    }
}
