/*
 * Applies each brand result to the picker. The refresh indicator follows the loading flag, an
 * error offers a retry that reloads brands for the same category ids, and a success replaces the
 * fragment's brand list and redraws the adapter.
 */
package app.jallanor;

import androidx.lifecycle.Observer;

import app.binding.UiUtils;
import app.viewmodel.state.Resource;

import com.lanridex.gartetia.model.Brand;

import java.util.List;

public final class BrandResultObserver implements Observer<Resource<List<Brand>>> {
    public final JallaNorFragment fragment;

    public BrandResultObserver(JallaNorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<List<Brand>> v) {
        JallaNorFragment fragment = this.fragment;
        fragment.binding.setRefreshing(v.loading);
        if (v.isError()) {
            UiUtils.showNetworkError(fragment.binding.getRoot(),
                    new BrandRetryClickListener(fragment), false);
        } else if (v.isSuccess()) {
            fragment.brands.clear();
            fragment.brands.addAll(v.data);
            fragment.brandAdapter.notifyDataSetChanged();
        }
    }
}
