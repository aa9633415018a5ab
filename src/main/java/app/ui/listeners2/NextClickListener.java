/*
 * A tap on the welcome screen's Next button calls the host's onFinish through WelcomeFragment's
 * listener.
 */
package app.ui.listeners2;

import android.view.View;

public final class NextClickListener implements View.OnClickListener {
    public final WelcomeFragment fragment;

    public NextClickListener(WelcomeFragment welcomeFragment) {
        this.fragment = welcomeFragment;
    }

    public final void onClick(View view) {
        this.fragment.listener.onFinish();
    }
}
