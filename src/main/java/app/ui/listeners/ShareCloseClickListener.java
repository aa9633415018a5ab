package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.ShareActivity;

/**
 * Closes the share screen with no result and no analytics event.
 */
public final class ShareCloseClickListener implements View.OnClickListener {
    public final ShareActivity activity;

    public ShareCloseClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
