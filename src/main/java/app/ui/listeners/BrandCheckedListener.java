/*
 * Toggles the brand at a clicked list position and keeps the user's brands and the activity's
 * selectedBrandIds in step with its new checked state.
 */
package app.ui.listeners;

import com.lanridex.gartetia.activity.UserActivity;
import com.lanridex.gartetia.model.Brand;

import app.ui.adapter.BaseBindingAdapter;

public final class BrandCheckedListener implements BaseBindingAdapter.PositionListener {

    public final UserActivity activity;

    public BrandCheckedListener(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositionChanged(int position) {
        Brand brand = (Brand) activity.binding.brandList.getAdapter().getItem(position);
        brand.checked = !brand.isChecked();
        // The item is refreshed through its own change notification and through the adapter, so
        // the row redraws.
        brand.notifyChange();
        activity.binding.brandList.getAdapter().notifyItemChanged(position);
        if (brand.checked) {
            activity.user.brands.add(Long.valueOf(brand.id));
            activity.selectedBrandIds.add(Long.valueOf(brand.id));
            brand.setSelected(true);
        } else {
            brand.setSelected(false);
            // Boxing with Long.valueOf makes remove take the element rather than an index.
            activity.selectedBrandIds.remove(Long.valueOf(brand.id));
            activity.user.brands.remove(Long.valueOf(brand.id));
        }
    }
}
