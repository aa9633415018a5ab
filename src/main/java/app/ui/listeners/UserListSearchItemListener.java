/*
 * Row click listener on the user search results that opens UserProfilActivity with the intent
 * built by its createIntent, using the user at the tapped position in the activity's users list.
 */
package app.ui.listeners;

import com.lanridex.gartetia.activity.UserListSearchResultActivity;
import com.lanridex.gartetia.activity.user.UserProfilActivity;

import app.ui.adapter.BaseBindingAdapter;

public final class UserListSearchItemListener implements BaseBindingAdapter.PositionListener {
    public final UserListSearchResultActivity activity;

    public UserListSearchItemListener(UserListSearchResultActivity activity) {this.activity = activity;}

    @Override
    public final void onPositionChanged(int current) {
        activity.startActivity(UserProfilActivity.createIntent(activity, activity.users.get(current)));
    }
}
