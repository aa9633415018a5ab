/*
 * Click handler that submits the password form of PasswordSetupActivity by calling submitPassword
 * when its view is tapped.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.PasswordSetupActivity;

public final class PasswordSetupClickListener implements View.OnClickListener {

    private final PasswordSetupActivity activity;

    public PasswordSetupClickListener(PasswordSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View clickedView) {
        activity.submitPassword();
    }
}
