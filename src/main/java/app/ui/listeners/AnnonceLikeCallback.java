/*
 * Receives the result of a like request for the ad detail screen. The returned value is read as an
 * AnnonceLike, and every loading change re-enables the like button.
 */
package app.ui.listeners;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.model.AnnonceLike;

import app.api.callback.ResultCallback;

/**
 * Ad like response/result listener.
 */
public class AnnonceLikeCallback implements ResultCallback {

    public final AnnonceDetailActivity activity;

    public AnnonceLikeCallback(AnnonceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        AnnonceLike like = (AnnonceLike) o;
    }

    @Override
    public void onLoading(boolean isLoading) {
        activity.annonceBinding.likeButton.setEnabled(true);
    }

    @Override
    public void onError(String errorMsg) {

    }

}
