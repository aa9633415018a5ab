/*
 * Network callback that fills the product feed's recycler with a list of users, wrapping them in a
 * FollowingAdapter whose listener is a ProductListenerHolder built from this callback.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.ProductFeedActivity;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.User;

import app.api.ApiClient;
import app.api.callback.BaseNetworkCall;
import app.ui.adapter.FollowingAdapter;

import java.util.List;

import timber.log.Timber;

public class ProductFeedCallback extends BaseNetworkCall<User> {

    public final ProductFeedActivity activity;

    public ProductFeedCallback(ProductFeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessWithMessage(List<User> response, String message) {
        // The message is used as a key into ApiClient's cached responses; canFollow is true only
        // when a cached response exists and its paging data reports a next page.
        ApiResponse pagination = ApiClient.getCachedResponse(message);
        boolean canFollow = (pagination != null)
                ? pagination.getPaggingData().isNextPage()
                : false;
        // An empty list leaves the recycler's visibility and adapter unchanged.
        if (!response.isEmpty()) {
            activity.binding.annonceRecycler.setVisibility(View.VISIBLE);
            FollowingAdapter adapter = new FollowingAdapter(response, canFollow);
            adapter.listener = new ProductListenerHolder(this);
            activity.binding.annonceRecycler.setAdapter(adapter);
        }
    }

    @Override
    public void onLoading(boolean loading) {
    }

    @Override
    public void onError(String message) {
        Timber.e(message);
    }
}
