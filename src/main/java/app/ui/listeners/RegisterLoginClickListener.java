/*
 * Opens the login screen from registration with an explicit intent. No flags are set, so the
 * register screen stays on the back stack beneath the login screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.lanridex.gartetia.activity.LoginActivity;
import com.lanridex.gartetia.activity.RegisterActivity;

public final class RegisterLoginClickListener implements View.OnClickListener {
    public final RegisterActivity activity;

    public RegisterLoginClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
