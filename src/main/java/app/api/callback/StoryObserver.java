/*
 * RxJava Observer for story responses. For each item, the paging data is moved onto the payload
 * before the payload is sent to the owner's onNext. Errors are logged and reported.
 */
package app.api.callback;

import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.StoryGetResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

public class StoryObserver implements Observer<ApiResponse<StoryGetResponse>> {

    public final ResultCallback owner;

    public StoryObserver(StoryPresenter obj, ResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Throwable e) {
        // Unlike FeedErrorConsumer, this does not call onLoading(false) after the error.
        Timber.e(e);
        owner.onError(e.getMessage());
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(ApiResponse<StoryGetResponse> response) {
        response.result.setPaggingData(response.getPaggingData());
        owner.onNext(response.result);
    }
}
