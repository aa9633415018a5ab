/*
 * Each run shows the page at counter[0] and then increments it, resetting to 0 once it equals
 * target, so a ViewPager cycles through its pages.
 */
package app.binding;

import androidx.viewpager.widget.ViewPager;

public final class SlideCounter implements Runnable {
	public final int[] counter;

	public final int target;

	public final ViewPager pager;

	public SlideCounter(int[] counterPassed, int targetPassed, ViewPager pagerPassed) {
		this.counter = counterPassed;
		this.target = targetPassed;
		this.pager = pagerPassed;
	}

	@Override
	public final void run() {
		int[] countarr = this.counter;
		int targetint = this.target;
		ViewPager vp = this.pager;
		// The counter holds the next page to show; with target 2 the runs show pages 0, 1, 0, 1.
		if (countarr[0] == targetint) {
			countarr[0] = 0;
		}
		vp.setCurrentItem(countarr[0]++, true);
	}
}
