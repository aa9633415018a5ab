/*
 * Boolean result observer whose callbacks all keep BaseObserver's empty defaults.
 */
package app.api.callback;

public class SaveObserver extends BaseObserver<Boolean> {
    public SaveObserver(RecentAnnonceStore store) {
    }
}
