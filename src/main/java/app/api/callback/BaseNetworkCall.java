/*
 * Base listener for network requests. Each instance gets its own random UUID string as requestId.
 * Every hook except the abstract onError does nothing by default.
 */
package app.api.callback;

import java.util.List;
import java.util.UUID;

public abstract class BaseNetworkCall<T> {

    public final String requestId;
    /**
     * Only isLoaded reads this field; the default onLoading does not write it.
     */
    public boolean loaded = false;

    public BaseNetworkCall() {
        this.requestId = UUID.randomUUID().toString();
    }

    public void onStatus(boolean fav, String message) {
    }

    public void onSuccess(List<T> result) {
    }

    public void onSuccessWithMessage(List<T> result, String message) {

    }

    public void onLoading(boolean loaded) {
    }

    public boolean isLoaded() {
        return loaded;
    }

    public abstract void onError(String message);
}
