/*
 * Moves the product posting wizard to the step carried by an observed value, updating both the
 * progress indicator and the pager.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.lanridex.gartetia.activity.PostProductActivity;

public final class PostProductProgressObserver implements Observer {
    public final PostProductActivity activity;

    public PostProductProgressObserver(PostProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        PostProductActivity activity = this.activity;
        Integer step = (Integer) o;
        // Steps count from zero while progress counts from one: step 2 sets progress 3 and shows
        // the third page, with animation.
        activity.binding.progressIndicator.setProgress(step.intValue() + 1);
        activity.binding.viewPager.setCurrentItem(step, true);
    }
}
