/*
 * Refreshes the testimonial list on a timer. Each run re-attaches the fragment's adapter to the
 * RecyclerView and posts resetRunnable on the handler 4000 ms later.
 */
package app.testimonial;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.lanridex.gartetia.fragment.home.testimonial.TestimonialFragment;

public final class AdapterRefresher implements Runnable {
    public final TestimonialFragment fragment;
    public final RecyclerView recyclerView;
    public final Handler handler;
    public final Runnable resetRunnable;

    public AdapterRefresher(TestimonialFragment fragment, RecyclerView recyclerView, Handler handler, Runnable resetRunnable) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.handler = handler;
        this.resetRunnable = resetRunnable;
    }

    @Override
    public final void run() {
        // Re-attaching the adapter rebinds every item, then the next cycle is scheduled.
        recyclerView.setAdapter(null);
        // Reads fragment.adapter at run time, so if the fragment has swapped its adapter, the
        // current one is attached.
        recyclerView.setAdapter(fragment.adapter);
        handler.postDelayed(resetRunnable, 4000L);
    }
}
