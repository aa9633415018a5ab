package app.ui.dialog;

import android.view.View;

/**
 * Handles the low-price option. The state key "price_asc" goes into the shared SortOrder, and
 * applySort puts the option's label text on the sort button.
 */
public final class SortPriceAscClickListener implements View.OnClickListener {
    public final SortDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.sortOrder.setState("price_asc");
        fragment.applySort(fragment.binding.optionPriceLowLabel.getText());
    }

    public SortPriceAscClickListener(SortDialogFragment fragment) {
        this.fragment = fragment;
    }
}
