/*
 * Retry button handler that calls signInUser on the bound OtpSignInActivity again, the same step a
 * successful code check leads to.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.OtpSignInActivity;

public final class OtpSignInRetryClickListener implements View.OnClickListener {
    public final OtpSignInActivity activity;

    @Override
    public final void onClick(View view) {
        activity.signInUser();
    }

    public OtpSignInRetryClickListener(OtpSignInActivity activity) {
        this.activity = activity;
    }
}
