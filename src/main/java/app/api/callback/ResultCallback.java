/*
 * Callback contract for a result, an error message and changes in loading state.
 */
package app.api.callback;

public interface ResultCallback<T> {
    void onNext(T result);

    void onError(String message);

    void onLoading(boolean loading);
}
