/*
 * Success consumer for an annonce-list response: it sets the list as the ItemFeed's entity, then
 * pushes the same list into the view model's annoncesLiveData.
 */
package app.feed.handlers;

import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.ItemFeed;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ItemFeedSecondaryResponseHandler implements Consumer<ApiResponse<List<Annonce>>> {

    public final FeedViewModel holder;
    public final ItemFeed feed;

    public ItemFeedSecondaryResponseHandler(FeedViewModel holder, ItemFeed feed) {
        this.holder = holder;
        this.feed = feed;
    }

    @Override
    public void accept(ApiResponse<List<Annonce>> response) {
        feed.setEntity(response.result);
        // LiveData.setValue throws when called off the main thread, so the subscription must
        // deliver here on it.
        holder.annoncesLiveData.setValue(response.result);
    }
}
