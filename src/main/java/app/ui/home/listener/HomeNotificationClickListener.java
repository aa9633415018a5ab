/*
 * Handles a click on the notification entry of the home screen. It builds an intent for
 * NotificationActivity and passes it to UiUtils.startActivityIfLoggedIn, which decides whether to
 * start it.
 */
package app.ui.home.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding.UiUtils;

import com.lanridex.gartetia.activity.NotificationActivity;
import com.lanridex.gartetia.fragment.main.home.HomeFragment;

public final class HomeNotificationClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // requireContext throws IllegalStateException if the fragment is no longer attached, so a
        // click after detach fails here and nothing is launched.
        Context context = fragment.requireContext();
        Context intentContext = fragment.requireContext();
        int defaultIndex = NotificationActivity.DEFAULT_INDEX;
        UiUtils.startActivityIfLoggedIn(context, new Intent(intentContext, NotificationActivity.class));
    }

    public HomeNotificationClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
