package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.ForgotPasswordActivity;

/**
 * Routes the back click through the page listener to its activity.
 */
public final class ForgotPasswordBackClickListener implements View.OnClickListener {

    private final ForgotPasswordActivity.PageListener listener;

    public ForgotPasswordBackClickListener(ForgotPasswordActivity.PageListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        // Assumes the listener's activity reference is set when the click happens.
        listener.activity.goBack();
    }
}
