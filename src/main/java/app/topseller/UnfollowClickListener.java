/*
 * Click handler for a seller row's unfollow button. It reads the user at its bound position and
 * calls the listener, cast to FollowActionHandler, with follow set to false.
 */
package app.topseller;

import android.view.View;

import com.lanridex.gartetia.model.User;

public final class UnfollowClickListener implements View.OnClickListener {
    public final TopSellerAdapter owner;
    public final int position;

    public UnfollowClickListener(TopSellerAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        TopSellerAdapter.FollowListener listener = owner.listener;
        // The position was fixed when the row was bound and indexes the adapter's current list.
        User user = owner.users.get(position);
        ((FollowActionHandler) listener).setFollow(user, false);
    }
}
