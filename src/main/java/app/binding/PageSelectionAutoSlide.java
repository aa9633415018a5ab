/*
 * Page-change listener that keeps a pager's auto-advance in step with manual swipes. On each
 * selection it records the index in the first slot of a shared array and replaces the shared
 * timer, so the next automatic advance comes a full 3 s after the selection.
 */
package app.binding;

import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

import java.util.Timer;

class PageSelectionAutoSlide implements ViewPager.OnPageChangeListener {

    private final int[] pageIndex;
    final Timer[] timers;
    final Handler handler;
    final Runnable runnable;

    PageSelectionAutoSlide(int[] pageIndex, Timer[] timers, Handler handler, Runnable runnable) {
        this.pageIndex = pageIndex;
        this.timers = timers;
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        pageIndex[0] = position;
        // A cancelled Timer cannot take new tasks, so a fresh one is made. Putting it in timers[0]
        // lets every holder of the array cancel the current timer.
        timers[0].cancel();
        timers[0] = new Timer();
        timers[0].schedule(new AutoSlideTask(this), 3000, 3000);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
