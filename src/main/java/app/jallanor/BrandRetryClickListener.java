/*
 * Retries the brand load for the category ids taken from the fragment's arguments; the view model
 * ignores the call while a request is pending.
 */
package app.jallanor;

import android.view.View;

public final class BrandRetryClickListener implements View.OnClickListener {
    public final JallaNorFragment fragment;

    public BrandRetryClickListener(JallaNorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.viewModel.loadBrands(fragment.categoryIds);
    }
}
