/*
 * Boolean result observer that overrides nothing, so every callback is a no-op.
 */
package app.api.callback;

public class HideObserver extends BaseObserver<Boolean> {
    public HideObserver(RecentAnnonceStore store) {
    }
}
