/*
 * Click handler for a seller row's follow button. It looks up the user at its bound position and
 * asks the adapter's listener, which must be a FollowActionHandler, to follow.
 */
package app.topseller;

import android.view.View;

import com.lanridex.gartetia.model.User;

public final class FollowClickListener implements View.OnClickListener {
    public final TopSellerAdapter owner;
    public final int position;

    public FollowClickListener(TopSellerAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        TopSellerAdapter.FollowListener listener = owner.listener;
        // The position is fixed when the row is bound, and the user is read from the adapter's
        // current list when clicked.
        User user = owner.users.get(position);
        ((FollowActionHandler) listener).setFollow(user, true);
    }
}
