/*
 * Click handler for the high-price option: sets the sort state to price_desc, then calls applySort
 * with the option's label text.
 */
package app.ui.dialog;

import android.view.View;

public final class PriceSortClickListener implements View.OnClickListener {
    public final SortDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        SortDialogFragment fragment = this.fragment;
        fragment.sortOrder.setState("price_desc");
        // Passes the option's label on as the sort label.
        fragment.applySort(fragment.binding.optionPriceHighLabel.getText());
    }

    public PriceSortClickListener(SortDialogFragment fragment) {
        this.fragment = fragment;
    }
}
