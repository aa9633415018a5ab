/*
 * No-op implementation of ResultCallback, so subclasses override only the callbacks they need.
 */
package app.api.callback;

public abstract class BaseObserver<T> implements ResultCallback<T> {
    @Override
    public void onNext(T core) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onLoading(boolean loaded) {

    }
}
