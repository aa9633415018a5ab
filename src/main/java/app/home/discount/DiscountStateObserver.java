/*
 * Draws each discount state that DiscountViewModel posts into the fragment. It copies the loading
 * and success flags into the binding and asks the fragment to report an error on failure. On
 * success it binds the whole response and swaps the adapter's rows for the response's annonces.
 */
package app.home.discount;

import app.viewmodel.state.Resource;

import com.lanridex.gartetia.fragment.home.discount.DiscountFragment;
import com.lanridex.gartetia.model.DiscountResponse;
import androidx.lifecycle.Observer;

public final class DiscountStateObserver implements Observer<Object> {
    public final DiscountFragment fragment;

    public DiscountStateObserver(DiscountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        final DiscountFragment fragment = this.fragment;
        final Resource<DiscountResponse> resource = (Resource<DiscountResponse>)value;
        // The loading and success flags are set on every change, so a new state always replaces the
        // previous flags.
        fragment.binding.setLoading(resource.loading);
        fragment.binding.setEmpty(resource.isSuccess());
        // Error is checked first. A loading or empty state passes through both branches and
        // changes only the binding flags.
        if(resource.isError()) {
            fragment.notifyError(fragment.viewModel);
        } else
        if(resource.isSuccess()) {
            final DiscountResponse response = resource.data;
            // The response itself goes to the binding, and its annonces list goes to the adapter.
            fragment.binding.setDiscount(response);
            final DiscountAdapter adapter = fragment.adapter;
            // The list is replaced rather than merged, so notifyDataSetChanged must follow to
            // redraw every row.
            adapter.items = response.annonces;
            adapter.notifyDataSetChanged();
        }
    }
}
