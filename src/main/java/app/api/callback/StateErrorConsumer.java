package app.api.callback;

import app.viewmodel.state.Resource;

/**
 * Logs the failure and posts an empty Resource, so the message never reaches the UI.
 */
public final class StateErrorConsumer implements j.c.x.d_2 {
    public final e.s.s liveData;


    public StateErrorConsumer(e.s.s liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void d(Object object) {
        e.s.s obj = liveData;
        Throwable e = (Throwable) object;
        r.a.a.d.d(e);
        obj.j(Resource.empty());
    }
}
