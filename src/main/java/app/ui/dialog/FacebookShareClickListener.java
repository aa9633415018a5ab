package app.ui.dialog;

import android.view.View;

public final class FacebookShareClickListener implements View.OnClickListener {
    public final ShareDialogFragment fragment;

    @Override
    public void onClick(View view) {
        fragment.shareContent("com.facebook.lite", "facebook");
    }

    public FacebookShareClickListener(ShareDialogFragment shareDialogFragment) {
        this.fragment = shareDialogFragment;
    }
}
