/*
 * Adjusts the status bar each time navigation on the main screen reaches a new destination. The
 * color comes from the activity's colorByItemId map, keyed by destination id. The icon style
 * depends on whether the destination is home.
 */
package app.ui.listeners;

import android.os.Build;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.binding.UiUtils;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.MainActivity;

public final class NavDestinationChangedListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavDestinationChangedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        MainActivity activity = this.activity;
        // Every destination id must have an entry in colorByItemId, or unboxing the missing
        // value throws.
        UiUtils.setStatusBarColor(activity, activity.colorByItemId.get(destination.getId()).intValue());
        // Every destination other than home gets a light status bar. Home instead clears the
        // system UI flags on the content view.
        if (destination.getId() != R.id.action_home) {
            UiUtils.setLightStatusBar(activity);
        } else if (Build.VERSION.SDK_INT >= 23) {
            activity.findViewById(android.R.id.content).setSystemUiVisibility(0);
        }
    }
}
