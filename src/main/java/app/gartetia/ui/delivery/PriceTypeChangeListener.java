/*
 * Stores the price type string for the checked radio button on the view model's price object and
 * fires two property-change notifications so bound views redraw.
 */
package app.gartetia.ui.delivery;

import android.widget.RadioGroup;

import com.lanridex.gartetia.model.PriceObj;

import java.util.HashMap;

public final class PriceTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final PriceFragment owner;
    public final HashMap<Integer, String> idToPriceType;

    public PriceTypeChangeListener(PriceFragment owner, HashMap<Integer, String> idToPriceType) {
        this.owner = owner;
        this.idToPriceType = idToPriceType;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        PriceObj price = owner.viewModel.price;
        // An id absent from the map sets deliveryType to null. The map built in PriceFragment
        // covers the three radio ids.
        price.deliveryType = idToPriceType.get(checkedId);
        // numeric ids of the bound properties to refresh
        price.notifyPropertyChanged(69);
        price.notifyPropertyChanged(50);
    }
}
