/*
 * Click handler that starts phone number verification on the bound OtpSignInActivity; the clicked
 * view is not used.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.OtpSignInActivity;

public final class OtpSignInButtonClickListener implements View.OnClickListener {
    public final OtpSignInActivity activity;

    @Override
    public final void onClick(View view) {
        activity.verifyPhoneNumber();
    }

    public OtpSignInButtonClickListener(OtpSignInActivity activity) {
        this.activity = activity;
    }
}
