/*
 * Generic load state with data and three flags, built through four factories. The is* methods read
 * the flags so that loading masks both success and error.
 */
package app.viewmodel.state;

public class Resource<T> {
    public final T data;
    public final boolean error;
    public final boolean success;
    /**
     * The initializer is always overwritten by the constructor.
     */
    public boolean loading = true;

    public Resource(T data, boolean success, boolean error, boolean loading) {
        this.data = data;
        this.success = success;
        this.error = error;
        this.loading = loading;
    }

    public static <T> Resource<T> empty() {
        return new Resource<>(null, false, false, false);
    }

    public static <T> Resource<T> loading() {
        return new Resource<>(null, false, false, true);
    }

    public static <T> Resource<T> error() {
        return new Resource<>(null, false, true, false);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(data, true, false, false);
    }

    /**
     * True for empty(), whose flags are all false.
     */
    public boolean isIdle() {
        return !loading && !success && !error;
    }

    public boolean isError() {
        return !loading && error;
    }

    /**
     * success(null) also counts, which is what ListingLoadConsumer posts.
     */
    public boolean isSuccess() {
        return !loading && success && !error;
    }
}
