/*
 * Same steps as StoryLoadConsumer: the paging data from the ApiResponse wrapper is set on the
 * result, and then the result alone goes to the owner. The loading state is left unchanged.
 */
package app.api.callback;

import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.StoryGetResponse;

import io.reactivex.functions.Consumer;

public final class StoryLoadSuccessConsumer implements Consumer<ApiResponse<StoryGetResponse>> {
    public final ResultCallback owner;

    public StoryLoadSuccessConsumer(ResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(ApiResponse<StoryGetResponse> arg) {
        final ResultCallback obj = owner;
        arg.result.setPaggingData(arg.getPaggingData());
        obj.onNext(arg.result);
    }
}
