/*
 * Click handler that puts the feed menu into its loading state and sends a follow request for
 * annonce.userId. FollowCallback, wrapped in ResultCallbackAdapter, receives the result.
 */
package app.ui.dialog;

import app.api.ResultCallbackAdapter;
import android.view.View;

import app.api.ApiClient;

public final class ProfileLoadClickListener implements View.OnClickListener {
    public final FeedMenuFragment fragment;

    @Override
    public final void onClick(View view) {
        FeedMenuFragment feedMenuFragment = fragment;
        feedMenuFragment.binding.setLoading(Boolean.TRUE);
        long userId = feedMenuFragment.annonce.userId;
        ApiClient.profileApi().followUser(userId).enqueue(new ResultCallbackAdapter<>(new app.ui.dialog.FollowCallback(feedMenuFragment)));
    }

    public ProfileLoadClickListener(FeedMenuFragment fragment) {
        this.fragment = fragment;
    }
}
