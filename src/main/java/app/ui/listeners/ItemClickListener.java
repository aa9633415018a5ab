/*
 * Opens the result the user tapped on the search screen and reports the keyword to the server.
 * Users open UserProfilActivity and annonces open AnnonceDetailActivity. Each is passed as an
 * extra named "user" or "_annonce", so those activities must read these keys. Items of any other
 * type do nothing.
 */
package app.ui.listeners;

import app.api.ResultCallbackAdapter;

import android.content.Intent;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.SearchResultActivity;
import com.lanridex.gartetia.activity.user.UserProfilActivity;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.User;

import app.api.ApiClient;
import app.api.callback.BaseStoryPresenter;
import app.api.callback.SecondSearchKeywordLogObserver;
import app.api.callback.SearchKeywordLogObserver;
import app.ui.adapter.BaseBindingAdapter;

public final class ItemClickListener implements BaseBindingAdapter.PositionListener {
    public final SearchResultActivity activity;

    public ItemClickListener(SearchResultActivity activity) {this.activity = activity;}

    @Override
    public final void onPositionChanged(int current) {
        // The adapter item at the tapped position decides the branch by its runtime type.
        Object object = activity.adapter.getItem(current);
        if (object instanceof User) {
            BaseStoryPresenter presenter = new BaseStoryPresenter();
            User user = (User) object;
            String keyword = activity.keyword;
            // Logs the keyword with the tapped user's id and a null annonce id. The request is
            // enqueued and the screen is opened without waiting for it.
            ApiClient.publicProfileApi().search(keyword,
                                                        null,
                                                        ((User) object).id)
                     .enqueue(new ResultCallbackAdapter<>(new SecondSearchKeywordLogObserver(presenter,
                                                                   keyword)));
            Intent intent = new Intent(activity, UserProfilActivity.class);
            intent.putExtra("user", user);
            activity.startActivity(intent);
        } else if (object instanceof Annonce) {
            BaseStoryPresenter presenter = new BaseStoryPresenter();
            Annonce annonce = (Annonce) object;
            String keyword = activity.keyword;
            // Same logging as the user branch, but with the annonce id set and the user id null,
            // answered by SearchKeywordLogObserver.
            ApiClient.publicProfileApi().search(keyword,
                                                        ((Annonce) object).id,
                                                        null)
                     .enqueue(new ResultCallbackAdapter<>(new SearchKeywordLogObserver(presenter,
                                                             keyword)));
            Intent intent = new Intent(activity, AnnonceDetailActivity.class);
            intent.putExtra("_annonce", annonce);
            activity.startActivity(intent);
        }
    }
}
