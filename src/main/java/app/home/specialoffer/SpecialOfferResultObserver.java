/*
 * Applies each special-offer state to the fragment. Two binding flags follow the state, and errors
 * go to the fragment's error handler. A success submits the list, resets the pager, draws the page
 * indicators and starts the five-second auto-scroll.
 */
package app.home.specialoffer;

import app.viewmodel.state.Resource;

import com.lanridex.gartetia.fragment.home.specialoffer.SpecialOfferFragment;

import java.util.List;
import androidx.lifecycle.Observer;

public final class SpecialOfferResultObserver implements Observer<Object> {
    public final SpecialOfferFragment fragment;

    public SpecialOfferResultObserver(SpecialOfferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        SpecialOfferFragment fragment = this.fragment;
        Resource resource = (Resource) o;
        fragment.binding.setShowing(resource.loading);
        fragment.binding.setRefreshing(resource.isSuccess());
        if (resource.isError()) {
            fragment.notifyError(fragment.viewModel);
        } else if (resource.isSuccess()) {
            List offers = (List) resource.data;
            fragment.adapter.differ.submitList(offers);
            // Returning to the first page keeps the pager in step with the indicators, which are
            // drawn with page 0 selected.
            fragment.binding.pager.setCurrentItem(0);
            int size;
            // A null list gives zero pages. The indicator count and the auto-scroll count are then
            // 0, so auto-scroll keeps setting page 0.
            if (offers != null) {
                size = offers.size();
            } else {
                size = 0;
            }
            fragment.showIndicators(fragment.binding.indicatorLayout, size, 0);
            SpecialOfferAutoScroll autoScroll = new SpecialOfferAutoScroll(fragment, size);
            // Stored on the fragment because the auto-scroll reposts fragment.pendingRunnable each
            // time, so this runnable keeps running.
            fragment.pendingRunnable = autoScroll;
            fragment.handler.postDelayed(autoScroll, 5000L);
        }
    }
}
