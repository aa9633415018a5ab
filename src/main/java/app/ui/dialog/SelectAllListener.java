/*
 * Select-all switch for the product picker: copies the switch state onto every product's selected
 * flag and calls notifyChange on each so views bound to it refresh.
 */
package app.ui.dialog;

import android.widget.CompoundButton;

import com.lanridex.gartetia.model.Annonce;

public final class SelectAllListener implements CompoundButton.OnCheckedChangeListener {
    public final ProductPickerDialog fragment;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        for (Annonce annonce : this.fragment.products) {
            annonce.selected = isChecked;
            annonce.notifyChange();
        }

    }

    public SelectAllListener(ProductPickerDialog fragment) {
        this.fragment = fragment;
    }
}
