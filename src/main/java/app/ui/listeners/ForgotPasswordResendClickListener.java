/*
 * Resends the reset code on tap by calling submitPhoneNumber again. This is the same call the send
 * button makes, so both buttons follow one path.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.ForgotPasswordActivity;

/**
 * Reset code resend button/click listener.
 */
public final class ForgotPasswordResendClickListener implements View.OnClickListener {

    public final ForgotPasswordActivity activity;

    public ForgotPasswordResendClickListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.submitPhoneNumber();
    }
}
