/*
 * Keeps the filter fragment's set of selected brand ids in step with a brand checkbox: checking
 * adds this brand's id, unchecking removes it, and either way the fragment's listener is told the
 * filter changed.
 */
package app.filter.ui;

import android.widget.CompoundButton;

import com.lanridex.gartetia.model.Brand;

public final class BrandToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterFragment host;
    public final Brand brand;

    public BrandToggleListener(FilterFragment host, Brand brand) {
        this.host = host;
        this.brand = brand;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        FilterFragment host = this.host;
        Brand brand = this.brand;
        if (checked) {
            host.selectedBrandIds.add(Long.valueOf(brand.id));
        } else {
            host.selectedBrandIds.remove(Long.valueOf(brand.id));
        }
        host.listener.onFilterChanged();
    }
}
