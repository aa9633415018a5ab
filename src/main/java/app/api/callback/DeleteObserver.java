/*
 * Boolean result observer that overrides nothing, so every callback is a no-op.
 */
package app.api.callback;

public class DeleteObserver extends BaseObserver<Boolean> {
    public DeleteObserver(RecentAnnonceStore store) {
    }

}
