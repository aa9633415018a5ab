/*
 * Observer that copies a chosen District into the address dialog's DeliveryAddress. The district's
 * region supplies the region and city objects and the city id. The combined district-and-city text
 * is then written into the dialog's notesInput field.
 */
package app.ui.dialog;

import androidx.lifecycle.Observer;

import com.lanridex.gartetia.model.DeliveryAddress;
import com.lanridex.gartetia.model.District;

public final class DistrictSelectedObserver implements Observer<District> {
    public final AddressDialogFragment address;

    @Override
    public final void onChanged(District district) {
        AddressDialogFragment addressDialogFragment = address;
        DeliveryAddress deliveryAddress2 = addressDialogFragment.address;
        deliveryAddress2.district = district;
        deliveryAddress2.districtId = district.id;
        deliveryAddress2.city = district.region.city;
        deliveryAddress2.cityId = district.region.cityId;
        deliveryAddress2.region = district.region;
        deliveryAddress2.regionId = district.regionId;
        addressDialogFragment.binding.notesInput.setText(deliveryAddress2.getDistrictAndCity());
    }

    public DistrictSelectedObserver(AddressDialogFragment address) {
        this.address = address;
    }
}
