/*
 * Forwards a tap on a feed row's like control to the fragment's likeAnnonce, passing the annonce
 * captured when this listener was built rather than one read from the view.
 */
package app.feed.handlers;

import android.view.View;

import com.lanridex.gartetia.fragment.main.feed.FeedFragment.FeedFragmentHandler;
import com.lanridex.gartetia.model.Annonce;

public final class AnnonceLikeClickListener implements View.OnClickListener {
    public final FeedFragmentHandler holder;
    public final Annonce annonce;

    public AnnonceLikeClickListener(FeedFragmentHandler fragmentHandler, Annonce annonce) {
        this.holder = fragmentHandler;
        this.annonce = annonce;
    }

    @Override
    public void onClick(View v) {
        holder.fragment.likeAnnonce(annonce);
    }
}
