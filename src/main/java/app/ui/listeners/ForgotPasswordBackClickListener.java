/*
 * Click handler that makes the back button on ForgotPasswordActivity act like the system back
 * action by calling onBackPressed.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.ForgotPasswordActivity;

public final class ForgotPasswordBackClickListener implements View.OnClickListener {

    private final ForgotPasswordActivity activity;

    public ForgotPasswordBackClickListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
