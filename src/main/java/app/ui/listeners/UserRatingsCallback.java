/*
 * Shows the rating statistics on the user detail screen once they arrive from the network, sorted
 * by RatingStatComparator. Errors leave the screen unchanged.
 */
package app.ui.listeners;

import app.api.callback.BaseNetworkCall;

import com.lanridex.gartetia.activity.UserDetailActivity;
import com.lanridex.gartetia.model.RatingStat;

import java.util.Collections;
import java.util.List;

public class UserRatingsCallback extends BaseNetworkCall<RatingStat> {
    public final UserDetailActivity activity;

    public UserRatingsCallback(UserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<RatingStat> response) {
        // The sort works in place on the response list, so the binding receives that same list
        // object in sorted order.
        Collections.sort(response, RatingStatComparator.INSTANCE);
        activity.binding.setRatingStats(response);
    }

    @Override
    public void onError(String errorMessage) {
        // do nothing
    }
}
