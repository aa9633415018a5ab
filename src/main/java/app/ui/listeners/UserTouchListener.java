/*
 * Shared no-op touch listener: returning false never consumes the event, so normal click and
 * scroll handling goes on.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

public final class UserTouchListener implements View.OnTouchListener {
    public static final UserTouchListener INSTANCE = new UserTouchListener();

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
