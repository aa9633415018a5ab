/*
 * Stores the checked radio button's delivery type on the view model's delivery object and resets
 * its delayCount to match. It fires property-change notifications so bound views redraw.
 */
package app.gartetia.ui.delivery;

import android.widget.RadioGroup;

import java.util.HashMap;

public final class DeliveryTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final DeliveryFragment fragment;
    public final HashMap<Integer, String> idToDeliveryType;

    public DeliveryTypeChangeListener(DeliveryFragment fragment,
                                      HashMap<Integer, String> idToDeliveryType) {
        this.fragment = fragment;
        this.idToDeliveryType = idToDeliveryType;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id missing from the map sets deliveryType to null.
        fragment.viewModel.delivery.deliveryType = idToDeliveryType.get(checkedId);
        // numeric ids of the bound properties to refresh
        fragment.viewModel.delivery.notifyPropertyChanged(78);
        fragment.viewModel.delivery.notifyPropertyChanged(38);

        // isImmediateDelivery is read from the delivery object after deliveryType was assigned, so
        // this read must follow that assignment. Immediate gives a delay of 0; any other type
        // gives 1.
        boolean immediate = fragment.viewModel.delivery.isImmediateDelivery();
        if (immediate) {
            fragment.viewModel.delivery.delayCount = 0;
        } else {
            fragment.viewModel.delivery.delayCount = 1;
        }
        fragment.viewModel.delivery.notifyPropertyChanged(37);
    }
}
