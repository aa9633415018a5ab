/*
 * Hides the loading view, binds the given users to the list and attaches a
 * UsersListBindingListener for rows as they are bound.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.UsersListSendOfferActivity;

import java.util.List;

public final class UsersListUpdater implements Runnable {

    public final UsersListSendOfferActivity activity;
    public final List items;

    public UsersListUpdater(UsersListSendOfferActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void run() {
        activity.binding.loadingView.setVisibility(View.GONE);
        activity.binding.setUsers(items);
        activity.binding.userList.setItemViewBoundListener(new UsersListBindingListener(activity));
    }
}
