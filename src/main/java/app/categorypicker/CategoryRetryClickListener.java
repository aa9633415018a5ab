/*
 * Retries the top-level category load with the fragment's current checkout flag; the view model
 * ignores the call while a request is pending.
 */
package app.categorypicker;

import android.view.View;

public final class CategoryRetryClickListener implements View.OnClickListener {
    public final CategoryPickerFragment fragment;

    public CategoryRetryClickListener(CategoryPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.viewModel.loadCategories(fragment.supportCheckout);
    }
}
