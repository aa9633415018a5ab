/*
 * A single shared touch listener that returns false, so the touch is not consumed and the view's
 * normal click handling still runs.
 */
package app.ui.listeners2;

import android.view.MotionEvent;
import android.view.View;

public final class NoopTouchListener implements View.OnTouchListener {
    public static final NoopTouchListener INSTANCE = new NoopTouchListener();

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int unused = WizardRegisterFragment.DEFAULT_STATE;
        return false;
    }
}
