/*
 * Network callback that writes search results into an ItemFeed as its entity and clears the feed's
 * loading flag.
 */
package app.feed.handlers;

import com.lanridex.gartetia.model.AnnonceSearch;
import com.lanridex.gartetia.model.ItemFeed;

import java.util.List;

import app.api.callback.BaseNetworkCall;

public class AnnonceSearchCallback extends BaseNetworkCall<AnnonceSearch> {

    public final ItemFeed feed;

    public AnnonceSearchCallback(FeedViewModel holder, ItemFeed feed) {
        this.feed = feed;
    }


    @Override
    public void onSuccess(List<AnnonceSearch> data) {
        feed.setEntity(data);
    }

    @Override
    public void onLoading(boolean loading) {
        // The flag is set to false whatever value of loading is passed in.
        feed.setLoading(false);
    }

    @Override
    public void onError(String error) {
    }
}
