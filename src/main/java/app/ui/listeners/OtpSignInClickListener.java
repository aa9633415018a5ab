/*
 * Click handler that asks OtpSignInActivity to start phone number verification by calling
 * verifyPhoneNumber on each tap.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.OtpSignInActivity;

public final class OtpSignInClickListener implements View.OnClickListener {

    private final OtpSignInActivity activity;

    public OtpSignInClickListener(OtpSignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.verifyPhoneNumber();
    }
}
