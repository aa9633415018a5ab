/*
 * Advances the special-offer pager by one page and schedules the fragment's pending runnable to
 * run again after five seconds.
 */
package app.home.specialoffer;

import com.lanridex.gartetia.fragment.home.specialoffer.SpecialOfferFragment;

public final class SpecialOfferAutoScroll implements Runnable {
    public final SpecialOfferFragment fragment;
    public final int count;

    public SpecialOfferAutoScroll(SpecialOfferFragment fragment, int count) {
        this.fragment = fragment;
        this.count = count;
    }

    @Override
    public final void run() {
        SpecialOfferFragment fragment = this.fragment;
        int count = this.count;
        int next = fragment.binding.pager.getCurrentItem() + 1;
        // Wraps to the first page at the end. With count 3 and current page 2, next is 3, which is
        // not below count, so page 0 is shown.
        int page = next >= count ? 0 : next;
        fragment.binding.pager.setCurrentItem(page);
        // The fragment's pendingRunnable is posted rather than this instance, so whatever the
        // fragment holds there runs next.
        fragment.handler.postDelayed(fragment.pendingRunnable, 5000L);
    }
}
