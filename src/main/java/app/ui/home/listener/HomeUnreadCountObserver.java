/*
 * Copies the observed user metadata's notification count into the home binding's page index
 * whenever the observed value changes.
 */
package app.ui.home.listener;

import com.lanridex.gartetia.fragment.main.home.HomeFragment;
import com.lanridex.gartetia.model.UserMeta;

import androidx.lifecycle.Observer;

public final class HomeUnreadCountObserver implements Observer {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        HomeFragment fragment = this.fragment;
        // The raw Observer receives Object, so any value other than UserMeta or null throws
        // ClassCastException here.
        UserMeta userMeta = (UserMeta) obj;
        // A null value sets the index to 0.
        if (userMeta == null) {
            fragment.binding.setPageIndex(0);
        } else {
            fragment.binding.setPageIndex(userMeta.notificationCount);
        }
    }

    public HomeUnreadCountObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
