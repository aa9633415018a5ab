/*
 * Observer that casts each result to Boolean and takes no further action.
 */
package app.api.callback;

public class EmptyResultObserver extends BaseObserver {
    public EmptyResultObserver(BaseStoryPresenter presenter) {
    }

    @Override
    public void onNext(Object o) {
        Boolean updated = (Boolean) o;
    }
}
