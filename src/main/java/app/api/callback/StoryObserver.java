package app.api.callback;

import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.StoryGetResponse;

/**
 * An observer that forwards stories with their paging data, and errors as messages.
 */
public class StoryObserver implements j.c.n_2 {

    public final ResultCallback owner;

    public StoryObserver(StoryPresenter obj, ResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void c(Throwable e) {
        r.a.a.d.d(e);
        owner.onError(e.getMessage());
    }

    @Override
    public void a() {

    }

    @Override
    public void d(j.c.u.b_2 disposable) {

    }

    @Override
    public void f(Object o) {
        ApiResponse response = (ApiResponse) o;
        ((StoryGetResponse) response.result).setPaggingData(response.getPaggingData());
        owner.onNext((StoryGetResponse) response.result);
    }
}
