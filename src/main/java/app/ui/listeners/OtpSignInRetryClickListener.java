package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.OtpSignInActivity;

/**
 * Retry button that repeats the user sign-in.
 */
public final class OtpSignInRetryClickListener implements View.OnClickListener {
    public final OtpSignInActivity.RetryHolder holder;

    @Override
    public final void onClick(View view) {
        OtpSignInActivity activity = holder.activity;
        // The local value is read but never used.
        int defaultIndex = OtpSignInActivity.DEFAULT_INDEX;
        activity.signInUser();
    }

    public OtpSignInRetryClickListener(OtpSignInActivity.RetryHolder holder) {
        this.holder = holder;
    }
}
