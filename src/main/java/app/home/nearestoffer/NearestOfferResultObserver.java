package app.home.nearestoffer;

import app.viewmodel.state.Resource;

import com.lanridex.gartetia.fragment.home.nearestoffer.NearestOfferFragment;

import e.s.t;

import java.util.List;

/**
 * Mirrors the nearest-offer resource state into the fragment's loading and loaded flags, the error
 * view and the adapter.
 */
public final class NearestOfferResultObserver implements t {
    public final NearestOfferFragment fragment;

    public NearestOfferResultObserver(NearestOfferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void d(Object o) {
        NearestOfferFragment fragment = this.fragment;
        Resource resource = (Resource) o;
        fragment.binding.setLoading(resource.isLoading());
        fragment.binding.setLoaded(resource.isSuccess());
        // Loading and idle states only update the flags; the list is left unchanged.
        if (resource.isError()) {
            fragment.notifyError(fragment.errorView);
        } else if (resource.isSuccess()) {
            NearestOfferAdapter adapter = fragment.adapter;
            // The list is swapped whole rather than diffed, so the full list is redrawn.
            adapter.items = (List) resource.data;
            // refresh the displayed list
            adapter.h.b();
        }
    }
}
