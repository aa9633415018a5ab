/*
 * Combines four ApiResponse results into one AnnonceBundle. It has the Function<Object[], R> shape
 * that RxJava's array-based zip expects, and the shared instance holds no state.
 */
package app.api.callback;

import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.User;
import com.lanridex.gartetia.model.UserMeta;

import java.util.List;

import io.reactivex.functions.Function;

public final class BundleZipper implements Function<Object[], AnnonceBundle> {

    public static final BundleZipper instance = new BundleZipper();

    @Override
    public final AnnonceBundle apply(Object[] args) {
        // Meaning depends only on position: 0 categories, 1 brands, 2 user meta, 3 user. Fewer
        // than four elements throws ArrayIndexOutOfBoundsException, and a non-ApiResponse element
        // throws ClassCastException.
        ApiResponse categoryResponse = (ApiResponse) args[0];
        ApiResponse brandResponse = (ApiResponse) args[1];
        ApiResponse userMetaResponse = (ApiResponse) args[2];
        ApiResponse userResponse = (ApiResponse) args[3];
        return new AnnonceBundle((List) categoryResponse.result, (List) brandResponse.result, (UserMeta) userMetaResponse.result, (User) userResponse.result);
    }
}
