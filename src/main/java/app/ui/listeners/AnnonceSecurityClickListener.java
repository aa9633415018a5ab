/*
 * Opens the help center on the security article that fits the viewer. The seller article is used
 * when the binding's owned flag is set, and the buyer article otherwise.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.HelpCenterActivity;

/**
 * Ad security policy click listener.
 */
public final class AnnonceSecurityClickListener implements View.OnClickListener {

    public final AnnonceDetailActivity activity;

    public AnnonceSecurityClickListener(AnnonceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The flag is read from the binding at click time, so it must already be set by then.
        if (activity.annonceBinding.mIsOwned)
            activity.startActivity(HelpCenterActivity.newIntent(activity, "seller_security_on_gartetia"));
        else
            activity.startActivity(HelpCenterActivity.newIntent(activity, "buyer_security_on_gartetia"));
    }
}
