/*
 * Applies the server's like result to an Annonce: onNext copies the liked flag and the like count
 * from the returned AnnonceLike onto the annonce, and error and loading events do nothing.
 */
package app.feed.handlers;

import app.api.callback.ResultCallback;

import com.lanridex.gartetia.fragment.main.feed.FeedFragment;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.AnnonceLike;

public class AnnonceLikeCallback implements ResultCallback {
    
    public final Annonce annonce;
    
    public AnnonceLikeCallback(FeedFragment fragment, Annonce annonce) {
        this.annonce = annonce;
    }
    
    @Override
    public void onNext(Object result) {
        // The result must be an AnnonceLike. Each field is assigned and then followed by its own
        // notifyPropertyChanged call, liked first and likeCount second.
        AnnonceLike data = (AnnonceLike) result;
        annonce.liked = data.liked;
        annonce.notifyPropertyChanged(98);
        annonce.likeCount = data.likeCount;
        annonce.notifyPropertyChanged(96);
    }
    
    @Override
    public void onError(String message) {
    }
    
    @Override
    public void onLoading(boolean isLoading) {
    }
}
