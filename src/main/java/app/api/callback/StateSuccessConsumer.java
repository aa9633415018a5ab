package app.api.callback;

import app.viewmodel.state.Resource;

/**
 * Posts a successful Resource that wraps the bundle.
 */
public final class StateSuccessConsumer implements j.c.x.d_2 {
    public final e.s.s liveData;

    public StateSuccessConsumer(e.s.s liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void d(Object object) {
        liveData.j(Resource.success((AnnonceBundle) object));
    }
}
