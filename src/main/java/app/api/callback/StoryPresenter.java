/*
 * Presenter that holds a CompositeDisposable for grouping RxJava subscriptions.
 */
package app.api.callback;

import io.reactivex.disposables.CompositeDisposable;

public class StoryPresenter extends BaseViewModel {

    public CompositeDisposable disposables = new CompositeDisposable();
}
