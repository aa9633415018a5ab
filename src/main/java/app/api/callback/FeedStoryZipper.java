package app.api.callback;

import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.FeedStoryObj;

import java.util.List;

/**
 * Merges the feed page and the promotions into one FeedStory; args[0] is the feed and args[1] the
 * promotions.
 */
public final class FeedStoryZipper implements j.c.x.e_2 {

    public static final FeedStoryZipper instance = new FeedStoryZipper();

    @Override
    public final Object apply(Object object) {
        Object[] args = (Object[]) object;
        ApiResponse feedResponse = (ApiResponse) args[0];
        // The next page comes from the feed response's paging data, which must not be null.
        FeedStoryObj feedObj = new FeedStoryObj((List) feedResponse.result, feedResponse.getPaggingData().getNextPage());
        List promo = (List) ((ApiResponse) args[1]).result;
        return new FeedStory(promo, feedObj);
    }
}
