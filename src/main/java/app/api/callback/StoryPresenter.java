package app.api.callback;

/**
 * Holds the subscriptions made by this presenter in one shared container.
 */
public class StoryPresenter extends BaseViewModel {

    public j.c.u.a disposables = new j.c.u.a();
}
