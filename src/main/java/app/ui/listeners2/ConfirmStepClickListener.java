/*
 * Click handler that advances the wizard by calling onNext on the WelcomeFragment's host listener.
 */
package app.ui.listeners2;

import android.view.View;

public final class ConfirmStepClickListener implements View.OnClickListener {
    public final WelcomeFragment fragment;

    public ConfirmStepClickListener(WelcomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.listener.onNext();
    }
}
