package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.lanridex.gartetia.activity.RegisterActivity;

/**
 * Shared touch listener that never consumes touches.
 */
public final class NoOpTouchListener implements View.OnTouchListener {

    /**
     * Holds no state, so one instance serves every view.
     */
    public static final NoOpTouchListener INSTANCE = new NoOpTouchListener();

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The static field is read but its value is not used; touches are never consumed.
        int defaultCode = RegisterActivity.DEFAULT_CODE;
        return false;
    }

}
