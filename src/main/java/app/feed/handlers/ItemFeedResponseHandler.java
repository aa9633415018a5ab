/*
 * RxJava success consumer for a user-list response: it stores the result as the ItemFeed's entity,
 * then publishes the same list to the view model's usersLiveData.
 */
package app.feed.handlers;

import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.ItemFeed;
import com.lanridex.gartetia.model.User;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ItemFeedResponseHandler implements Consumer<ApiResponse<List<User>>> {

    public final FeedViewModel holder;
    public final ItemFeed feed;

    public ItemFeedResponseHandler(FeedViewModel holder, ItemFeed feed) {
        this.holder = holder;
        this.feed = feed;
    }

    @Override
    public void accept(ApiResponse<List<User>> response) {
        feed.setEntity(response.result);
        // LiveData.setValue throws when called off the main thread, so this consumer must be
        // delivered on it.
        holder.usersLiveData.setValue(response.result);
    }
}
