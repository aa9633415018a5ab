package app.api.callback;

import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.StoryGetResponse;

/**
 * Same as StoryLoadConsumer: attaches the paging data to the result, then delivers it.
 */
public final class StoryLoadSuccessConsumer implements j.c.x.d_2 {
    public final ResultCallback owner;

    public StoryLoadSuccessConsumer(ResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void d(Object object) {
        final ResultCallback obj = owner;
        ApiResponse arg = (ApiResponse) object;
        ((StoryGetResponse) arg.result).setPaggingData(arg.getPaggingData());
        obj.onNext((StoryGetResponse) arg.result);
    }
}
