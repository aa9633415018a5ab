/*
 * Passes results of an author request into the author binding. Each onNext value is cast to
 * Boolean and given to setLoading, each onLoading call sets the favorite flag to false, and errors
 * are dropped.
 */
package app.ui.listeners;

import com.lanridex.gartetia.activity.AuthorAnnonceActivity;

import app.api.callback.ResultCallback;

public class AuthorAnnonceCallback implements ResultCallback {
    public final AuthorAnnonceActivity activity;

    public AuthorAnnonceCallback(AuthorAnnonceActivity activity){
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        // The cast throws ClassCastException if the callback delivers anything other than a
        // Boolean; a null value goes through to setLoading unchanged.
        Boolean result = (Boolean) o;
        activity.authorBinding.setLoading(result);
    }

    @Override
    public void onLoading(boolean isLoading) {
        activity.authorBinding.setFavorite(Boolean.FALSE);
    }

    @Override
    public void onError(String error) {

    }
}
