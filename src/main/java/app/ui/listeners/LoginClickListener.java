/*
 * Click handler that starts the login on LoginActivity by calling attemptLogin each time its view
 * is tapped.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.LoginActivity;

public final class LoginClickListener implements View.OnClickListener {

    private final LoginActivity activity;

    public LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.attemptLogin();
    }
}
