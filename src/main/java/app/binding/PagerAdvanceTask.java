/*
 * Moves a ViewPager one page forward per run with smooth scrolling, wrapping back to the first
 * page after target pages.
 */
package app.binding;

import androidx.viewpager.widget.ViewPager;

public final class PagerAdvanceTask implements Runnable {
	/**
	 * One-element array shared with the caller so the position survives between runs; with target
	 * 3 the pages shown are 0, 1, 2, 0, 1.
	 */
	public final int[] counter;

	public final int target;

	public final ViewPager pager;

	public PagerAdvanceTask(int[] counter, int target, ViewPager pager) {
		this.counter = counter;
		this.target = target;
		this.pager = pager;
	}

	@Override
	public final void run() {
		int[] counterArray = this.counter;
		int i = this.target;
		ViewPager viewPager = this.pager;
		if (counterArray[0] == i)
			counterArray[0] = 0;
		viewPager.setCurrentItem(counterArray[0]++, true);
	}
}
