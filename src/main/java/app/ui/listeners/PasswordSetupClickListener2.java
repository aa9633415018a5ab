/*
 * Submits the new password on tap by delegating to the password setup screen's submitPassword. The
 * listener holds only that activity.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.PasswordSetupActivity;

/**
 * Facilitates password setup.
 */
public final class PasswordSetupClickListener2 implements View.OnClickListener {

    public final PasswordSetupActivity activity;

    public PasswordSetupClickListener2(PasswordSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.submitPassword();
    }
}
