/*
 * Opens the forgot-password screen from the login screen on tap. It uses an explicit intent with
 * no extras and does not finish the login screen, so that screen stays on the back stack.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.lanridex.gartetia.activity.ForgotPasswordActivity;
import com.lanridex.gartetia.activity.LoginActivity;

/**
 * Forgot password click listener.
 */
public final class LoginToForgotPasswordClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginToForgotPasswordClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
    }
}
