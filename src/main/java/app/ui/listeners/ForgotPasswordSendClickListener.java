/*
 * Sends the password reset code on tap by calling the forgot-password screen's submitPhoneNumber,
 * the same method the resend button uses.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.ForgotPasswordActivity;

/**
 * Password reset code send button click listener.
 */
public final class ForgotPasswordSendClickListener implements View.OnClickListener {

    public final ForgotPasswordActivity activity;

    public ForgotPasswordSendClickListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.submitPhoneNumber();
    }
}
