/*
 * Shared do-nothing click listener, so a view can take taps without acting on them.
 */
package app.chat.voice;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View view) {

    }
}
