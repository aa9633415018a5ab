package app.feed.handlers;

import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.ItemFeed;

import java.util.List;

import j.c.x.d_2;

public final class ItemFeedSecondaryResponseHandler implements d_2 {

    public final FeedViewModel holder;
    public final ItemFeed feed;

    public ItemFeedSecondaryResponseHandler(FeedViewModel holder, ItemFeed feed) {
        this.holder = holder;
        this.feed = feed;
    }

    /**
     * The same result list is set on the feed and published as annonces, so both share one list.
     */
    @Override
    public void d(Object o) {
        ApiResponse response = (ApiResponse) o;
        feed.setEntity((List) response.result);
        holder.annoncesLiveData.j((List) response.result);
    }
}
