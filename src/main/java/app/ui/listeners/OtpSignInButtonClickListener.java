package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.OtpSignInActivity;

/**
 * Submit button that sends the entered code.
 */
public final class OtpSignInButtonClickListener implements View.OnClickListener {
    public final OtpSignInActivity.SignInHolder holder;

    @Override
    public final void onClick(View view) {
        OtpSignInActivity activity = holder.activity;
        // The local value is read but never used.
        int defaultIndex = OtpSignInActivity.DEFAULT_INDEX;
        activity.submitCode();
    }

    public OtpSignInButtonClickListener(OtpSignInActivity.SignInHolder holder) {
        this.holder = holder;
    }
}
