/*
 * Handles a tap on a FollowingAdapter row by opening another screen from the hosting
 * ProductFeedActivity. The followList flag fixed at construction picks the target: false opens the
 * clicked user's ads screen, true opens the list of followed people. Each branch first logs an
 * analytics event naming the source screen, the target screen, the signed-in user's id and an
 * event name. The activity is reached through the adapter's listener.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.binding.Analytics;
import app.binding.PreferenceHelper;
import app.ui.listeners.ProductListenerHolder;

import com.lanridex.gartetia.activity.AuthorAnnonceActivity;
import com.lanridex.gartetia.activity.PeolpeFollowListActivity;
import com.lanridex.gartetia.activity.ProductFeedActivity;
import com.lanridex.gartetia.model.User;

public final class AuthorClickListener implements View.OnClickListener {
    public final FollowingAdapter.FollowingViewHolder viewHolder;
    public final boolean followList;

    public AuthorClickListener(FollowingAdapter.FollowingViewHolder viewHolder, boolean followList) {
        this.viewHolder = viewHolder;
        this.followList = followList;
    }

    @Override
    public final void onClick(View view) {
        FollowingAdapter.FollowingViewHolder holder = this.viewHolder;
        boolean showFollowList = this.followList;
        FollowingAdapter adapter = holder.adapter;
        FollowingAdapter.FollowingItemListener listener = adapter.listener;
        // Nothing happens without a listener; the listener is assumed to be a ProductListenerHolder.
        if (listener != null) {
            // The user is looked up at click time from the holder's current adapter position, not
            // from when the listener was made.
            User user = adapter.users.get(holder.getAdapterPosition());
            ProductFeedActivity context = ((ProductListenerHolder) listener).wrapped.activity;
            // Typed null passed as the user id when nobody is signed in.
            Long noUser = null;
            if (!showFollowList) {
                // The signed-in user is read twice, once for the null check and once for the id.
                Analytics.instance.log(ProductFeedActivity.class.getSimpleName(), AuthorAnnonceActivity.class.getSimpleName(),
                        PreferenceHelper.getInstance(context.getApplicationContext()).getUser() != null
                        ? Long.valueOf(PreferenceHelper.getInstance(context.getApplicationContext()).getUser().id) : noUser,
                        "show_author_of_ad_profil");
                Intent intent = new Intent(context, AuthorAnnonceActivity.class);
                // The clicked user travels to the author screen as the "user" extra.
                intent.putExtra("user", user);
                context.startActivity(intent);
            } else {
                Analytics.instance.log(ProductFeedActivity.class.getSimpleName(),
                        PeolpeFollowListActivity.class.getSimpleName(),
                        PreferenceHelper.getInstance(context.getApplicationContext()).getUser() != null
                        ? Long.valueOf(PreferenceHelper.getInstance(context.getApplicationContext()).getUser().id) : noUser,
                        "ads_of_people_I_follow_list");
                // The follow list screen is started with no extras.
                context.startActivity(new Intent(context, PeolpeFollowListActivity.class));
            }
        }
    }
}
