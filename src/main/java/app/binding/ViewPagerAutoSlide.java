/*
 * Keeps a pager's auto-advance timer in step with page selection. Each selected position is stored
 * in pageIndex[0]. The timer in timer[0] is then cancelled and replaced by one that posts runnable
 * to handler after 3 s and every 3 s after that.
 */
package app.binding;

import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

import java.util.Timer;
import java.util.TimerTask;

public class ViewPagerAutoSlide implements ViewPager.OnPageChangeListener {

    private final int[] pageIndex;
    private final Timer[] timer;
    private final Handler handler;
    private final Runnable runnable;

    public ViewPagerAutoSlide(int[] pageIndex, Timer[] timer, Handler handler, Runnable runnable) {
        this.pageIndex = pageIndex;
        this.timer = timer;
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        pageIndex[0] = position;
        // A cancelled Timer cannot be reused, so a new one goes into the shared slot, where other
        // holders of the array can cancel it.
        timer[0].cancel();
        timer[0] = new Timer();
        // The anonymous task only posts, so runnable itself runs on the handler's thread and not
        // on the timer thread.
        timer[0].schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(runnable);
            }
        }, 3000, 3000);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
