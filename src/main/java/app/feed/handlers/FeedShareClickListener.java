/*
 * Opens sharing for one feed annonce: a click logs a share_ad event with the annonce id, then
 * passes the annonce and the fragment's parent fragment manager to
 * ShareDialogFragment.newInstance.
 */
package app.feed.handlers;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding.EventTracker;
import app.ui.dialog.ShareDialogFragment;

import com.lanridex.gartetia.fragment.main.feed.FeedFragment.FeedFragmentHandler;
import com.lanridex.gartetia.model.Annonce;

public final class FeedShareClickListener implements View.OnClickListener {
    
    public final FeedFragmentHandler fragmentHandler;
    public final Annonce annonce;
    
    public FeedShareClickListener(FeedFragmentHandler fragmentHandler, Annonce annonce) {
        this.fragmentHandler = fragmentHandler;
        this.annonce = annonce;
    }
    
    @Override
    public final void onClick(View view) {
        FeedFragmentHandler fragmentHandler = this.fragmentHandler;
        Annonce annonce = this.annonce;
        // Only the handler's fragment is read; it supplies both the screen name for the event and
        // the fragment manager.
        Fragment fragment = fragmentHandler.fragment;
        EventTracker.logEvent(fragment.getClass().getSimpleName(), ShareDialogFragment.class.getSimpleName(), Long.valueOf(annonce.id), "share_ad");
        ShareDialogFragment.newInstance(annonce, fragment.getParentFragmentManager());
    }
}
