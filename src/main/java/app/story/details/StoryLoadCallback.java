/*
 * Receives the result of one page request for story details and writes it into the activity: the
 * page number, the related stories, and whether the server reports a further page.
 */
package app.story.details;

import app.api.callback.BaseObserver;

import com.lanridex.gartetia.activity.stories.details.StoryDetailsActivity;
import com.lanridex.gartetia.model.StoryGetResponse;

public class StoryLoadCallback extends BaseObserver {
    public final StoryDetailsActivity activity;
    public final int page;

    public StoryLoadCallback(StoryDetailsActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onNext(Object _response) {
        StoryGetResponse response = (StoryGetResponse) _response;

        activity.currentPage = page;
        // Appends rather than replaces, so the results of successive pages build up in one list.
        activity.stories.addAll(response.relatedStories);
        activity.hasMore = response.getPaggingData().isNextPage();
    }

    @Override
    public void onError(String error) {
        // An error changes neither currentPage nor the list, and it leaves hasMore true.
        activity.hasMore = true;
    }
}
