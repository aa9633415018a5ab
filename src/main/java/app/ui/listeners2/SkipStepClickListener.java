/*
 * Click handler that skips the welcome step by calling onNext on the fragment's host listener, the
 * same call the confirm button makes.
 */
package app.ui.listeners2;

import android.view.View;

public final class SkipStepClickListener implements View.OnClickListener {
    public final WelcomeFragment fragment;

    public SkipStepClickListener(WelcomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.listener.onNext();
    }
}
