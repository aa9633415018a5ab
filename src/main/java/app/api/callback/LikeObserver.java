/*
 * Boolean result observer; every callback keeps BaseObserver's empty behaviour.
 */
package app.api.callback;

public class LikeObserver extends BaseObserver<Boolean> {
    public LikeObserver(RecentStoreHolder holder) {
    }
}
