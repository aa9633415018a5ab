/*
 * Delivers the main categories to WizardCategoriesFragment: it stores them, shows them in the
 * first grid, and hides the progress view on any loading change.
 */
package app.ui.listeners2;

import android.view.View;

import app.api.callback.BaseNetworkCall;

import com.lanridex.gartetia.model.Category;

import java.util.List;

public class CategoryLoadCallback extends BaseNetworkCall<Category> {
    public final WizardCategoriesFragment fragment;

    public CategoryLoadCallback(WizardCategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<Category> values) {
        // loadBrands later scans allCategories for entries whose checked flag is set.
        fragment.allCategories.addAll(values);
        fragment.binding.setCategoriesFirst(values);
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onLoading(boolean loading) {
        fragment.progressView.setVisibility(View.GONE);
    }
}
