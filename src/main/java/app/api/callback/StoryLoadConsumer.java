package app.api.callback;

import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.StoryGetResponse;

/**
 * Copies the response's paging data onto the story result before handing it on.
 */
public final class StoryLoadConsumer implements j.c.x.d_2 {
    public final ResultCallback owner;

    public StoryLoadConsumer(ResultCallback owner) {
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
