/*
 * Click handler bound to one email at construction; each tap calls the static
 * ForgotPasswordActivity.sendVerificationCode with the activity and that same email.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.ForgotPasswordActivity;

public final class ForgotPasswordSendCodeListener implements View.OnClickListener {

    private final ForgotPasswordActivity activity;
    private final String email;

    public ForgotPasswordSendCodeListener(ForgotPasswordActivity activity, String email) {
        this.activity = activity;
        this.email = email;
    }

    @Override
    public final void onClick(View v) {
        ForgotPasswordActivity.sendVerificationCode(activity, email);
    }
}
