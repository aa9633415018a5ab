package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.ForgotPasswordActivity;

/**
 * Resends a verification code to the email fixed at construction.
 */
public final class ForgotPasswordSendCodeListener implements View.OnClickListener {

    private final PhoneVerificationCallback callback;
    private final String email;

    public ForgotPasswordSendCodeListener(PhoneVerificationCallback callback, String email) {
        this.callback = callback;
        this.email = email;
    }

    @Override
    public final void onClick(View v) {
        ForgotPasswordActivity.sendVerificationCode(callback.activity, email);
    }
}
