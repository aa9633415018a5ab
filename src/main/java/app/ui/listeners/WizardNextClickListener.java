/*
 * Next button handler for the wizard that advances the ViewPager one page, or finishes the wizard
 * from the last page.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.WizardActivity;

import app.ui.adapter.FourTabPagerAdapter;

public final class WizardNextClickListener implements View.OnClickListener {
    public final WizardActivity activity;
    public final FourTabPagerAdapter pagerAdapter;

    @Override
    public final void onClick(View view) {
        WizardActivity activity = this.activity;
        FourTabPagerAdapter pagerAdapter = this.pagerAdapter;
        int nextItem = activity.viewPager.getCurrentItem() + 1;
        // Reaching the page count means the current page is the last: with 4 pages, page 3 gives 4
        // and calls onFinish, while page 1 moves to page 2.
        if (nextItem == pagerAdapter.getCount())
            activity.onFinish();
        else
            activity.viewPager.setCurrentItem(nextItem);
    }

    public WizardNextClickListener(WizardActivity activity, FourTabPagerAdapter pagerAdapter) {
        this.activity = activity;
        this.pagerAdapter = pagerAdapter;
    }
}
