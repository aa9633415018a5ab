/*
 * Saves a delivery address from the address dialog once its form validates. It swaps the save
 * button for a progress bar and copies the dialog's address field by field into a new object. It
 * then sends that copy through the profile API and passes the reply to a DeliveryAddressCallback
 * bound to the same dialog.
 */
package app.ui.dialog;

import app.api.ResultCallbackAdapter;
import app.validation.FormValidator;
import android.view.View;

import app.api.ApiClient;

import com.lanridex.gartetia.model.DeliveryAddress;

public final class AddressSaveClickListener implements View.OnClickListener {
    public final AddressDialogFragment owner;
    public final FormValidator validator;

    public AddressSaveClickListener(final AddressDialogFragment owner,
            final FormValidator validator) {
        this.owner = owner;
        this.validator = validator;
    }

    @Override
    public final void onClick(final View view) {
        AddressDialogFragment owner = this.owner;
        FormValidator validator = this.validator;
        // When validation fails, the click does nothing and the save button stays visible.
        if (validator.validate()) {
            // Hiding the button blocks a second tap while the request is running.
            owner.binding.saveButton.setVisibility(View.GONE);
            owner.binding.progressBar.setVisibility(View.VISIBLE);
            DeliveryAddress current = owner.address;
            // Send a copy so the edited address stays untouched until the save succeeds
            DeliveryAddress address = new DeliveryAddress();
            address.id = current.id;
            address.name = current.name;
            address.phone = current.phone;
            address.cityId = current.cityId;
            address.regionId = current.regionId;
            address.districtId = current.districtId;
            address.address = current.address;
            address.adreessLigne2 = current.adreessLigne2;
            // The callback gets the dialog itself, so it can act on the dialog's views and state
            // when the reply arrives.
            DeliveryAddressCallback callback = new DeliveryAddressCallback(owner);
            ApiClient.profileApi().saveDeliveryAddress(address).enqueue(new ResultCallbackAdapter<>(callback));
        }
    }
}
