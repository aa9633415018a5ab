/*
 * Toggles the selection of the tapped brand in the wizard's brand list and redraws only that row.
 */
package app.ui.listeners2;

import timber.log.Timber;
import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.model.Brand;

public final class BrandClickListener implements BaseBindingAdapter.PositionListener {

    public final WizardCategoriesFragment brandFragment;

    public BrandClickListener(WizardCategoriesFragment brandFragment) {
        this.brandFragment = brandFragment;
    }

    @Override
    public final void onPositionChanged(int position) {
        final WizardCategoriesFragment obj = this.brandFragment;
        Brand brand = (Brand) obj.binding.brandsView.getAdapter().getItem(position);
        // The next value is the inverse of isChecked, so each tap flips the brand; the old and new
        // values are both logged.
        final boolean nextValue = !brand.isChecked();
        final boolean currentValue = brand.isChecked();
        brand.setSelected(nextValue);
        Timber.d("item click, current value : %b, next value : %b", currentValue, nextValue);
        // A range of one row starting at position refreshes just that item, and the null payload
        // requests a full rebind of it.
        obj.binding.brandsView.getAdapter().notifyItemRangeChanged(position, 1, null);
    }
}
