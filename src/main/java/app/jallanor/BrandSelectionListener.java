/*
 * Makes the tapped brand the single selection, hands it to the ad-creation view model and closes
 * the sheet.
 */
package app.jallanor;

import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.model.Brand;

public final class BrandSelectionListener implements BaseBindingAdapter.PositionListener {
    public final JallaNorFragment fragment;

    public BrandSelectionListener(JallaNorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositionChanged(int position) {
        JallaNorFragment fragment = this.fragment;
        Brand brand = fragment.brandAdapter.getItem(position);
        // Clears only the brands reported as checked and redraws each of their rows; the tapped
        // brand is then selected, even if it already was.
        for (Brand other : fragment.brands) {
            if (other.isChecked()) {
                other.setSelected(false);
                fragment.brandAdapter.notifyItemChanged(fragment.brands.indexOf(other));
            }
        }
        brand.setSelected(true);
        // Without a selection callback, the choice is marked only locally before the sheet closes.
        if (fragment.selectionCallback != null) {
            fragment.selectionCallback.fragment.viewModel.selectBrand(brand);
        }
        fragment.dismiss();
    }
}
