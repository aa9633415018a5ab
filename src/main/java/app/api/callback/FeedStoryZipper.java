/*
 * Zips two ApiResponse results into one FeedStory.
 */
package app.api.callback;

import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.FeedStoryObj;

import java.util.List;

import io.reactivex.functions.Function;

public final class FeedStoryZipper implements Function<Object[], FeedStory> {

    public static final FeedStoryZipper instance = new FeedStoryZipper();

    @Override
    public final FeedStory apply(Object[] args) {
        ApiResponse feedResponse = (ApiResponse) args[0];
        // The first response's list is paired with whether its paging data reports a next page.
        FeedStoryObj feedObj = new FeedStoryObj((List) feedResponse.result, feedResponse.getPaggingData().isNextPage());
        // The second response's list becomes FeedStory.annonces and is kept separate from feedObj.
        List promo = (List) ((ApiResponse) args[1]).result;
        return new FeedStory(promo, feedObj);
    }
}
