/*
 * On a click, logs a navigation event from the home fragment to the search screen and then starts
 * SearchActivity. The event carries the stored user's id when a user is present.
 */
package app.ui.home.listener;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding.PreferenceHelper;
import app.binding.EventTracker;

import com.lanridex.gartetia.activity.SearchActivity;
import com.lanridex.gartetia.fragment.main.home.HomeFragment;
import com.lanridex.gartetia.model.User;

import java.util.Objects;

public final class HomeSearchClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Objects.requireNonNull(fragment);

        // The simple class names serve as the event's origin and destination labels.
        String origin = HomeFragment.class.getSimpleName();
        String destination = SearchActivity.class.getSimpleName();
        // Stays null when no user is stored, and the event is still logged in that case.
        Long uid = null;
        if (PreferenceHelper.getInstance(fragment.getContext()).getUser() != null) {
            User user = PreferenceHelper.getInstance(fragment.getContext()).getUser();
            // The user is read a second time here; this throws only if the stored user turned null
            // between the two reads.
            Objects.requireNonNull(user);
            uid = user.id;
        }
        EventTracker.logEvent(origin, destination, uid, "show_search_specific_ad");
        // The activity starts only after the event is logged, and requireContext throws if the
        // fragment is detached.
        fragment.startActivity(new Intent(fragment.requireContext(), SearchActivity.class));
    }

    public HomeSearchClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
