/*
 * Receives the first feed response for FeedViewModel: onNext publishes the stories, builds the
 * feed from the annonces, reports success and primes paging, and onError reports an empty status.
 */
package app.feed.handlers;

import app.api.callback.BaseObserver;
import app.api.callback.FeedStory;
import app.viewmodel.state.Resource;

public class FeedLoadCallback extends BaseObserver {
    
    public final FeedViewModel viewModel;
    
    public FeedLoadCallback(FeedViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    @Override
    public void onNext(Object result) {
        FeedStory feedStory = (FeedStory) result;
        viewModel.feedLoaded = true;
        viewModel.storiesLiveData.setValue(feedStory.feedObj);
        FeedViewModel.buildFeed(viewModel, feedStory.annonces);
        viewModel.initialLoadStatus.setValue(Resource.success(Boolean.TRUE));
        // Paging restarts at page 1 with more pages assumed, so the next loadFeedPage call
        // requests page 2.
        viewModel.hasNextPage = true;
        viewModel.page = 1;
    }
    
    @Override
    public void onError(String message) {
        viewModel.initialLoadStatus.setValue(Resource.empty());
    }
    
    @Override
    public void onLoading(boolean isLoading) {
        // The flag is cleared on every call, so the !loading guard in loadFeedPage lets the next
        // page request through.
        viewModel.loading = false;
    }
}
