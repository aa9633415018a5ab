/*
 * Reacts to each state the nearest-offers view model publishes. It sets two binding flags from the
 * state, reports errors through the fragment, and on success swaps the list into the adapter and
 * redraws it.
 */
package app.home.nearestoffer;

import app.viewmodel.state.Resource;

import com.lanridex.gartetia.fragment.home.nearestoffer.NearestOfferFragment;

import java.util.List;
import androidx.lifecycle.Observer;

public final class NearestOfferResultObserver implements Observer<Object> {
    public final NearestOfferFragment fragment;

    public NearestOfferResultObserver(NearestOfferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        NearestOfferFragment fragment = this.fragment;
        Resource resource = (Resource) o;
        // Both flags are recomputed from every state, so the view follows the latest one and none
        // persists from the previous state.
        fragment.binding.setEnabled(resource.loading);
        fragment.binding.setVisible(resource.isSuccess());
        if (resource.isError()) {
            fragment.notifyError(fragment.viewModel);
        } else if (resource.isSuccess()) {
            NearestOfferAdapter adapter = fragment.adapter;
            // The state's list is assigned directly, and notifyDataSetChanged redraws every row
            // because no diff is computed.
            adapter.items = (List) resource.data;
            adapter.notifyDataSetChanged();
        }
    }
}
