/*
 * Copies the response's paging data onto the StoryGetResponse payload, then passes only the
 * payload to the owner's onNext, so the paging data is kept after the wrapper is dropped. Errors
 * and loading state are not handled here.
 */
package app.api.callback;

import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.StoryGetResponse;

import io.reactivex.functions.Consumer;

public final class StoryLoadConsumer implements Consumer<ApiResponse<StoryGetResponse>> {
    public final ResultCallback owner;

    public StoryLoadConsumer(ResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(ApiResponse<StoryGetResponse> arg) {
        final ResultCallback obj = owner;
        arg.result.setPaggingData(arg.getPaggingData());
        obj.onNext(arg.result);
    }
}
