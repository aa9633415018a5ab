/*
 * From the main screen's add menu, triggers the add button's own click and then opens the product
 * posting screen. Whether that screen opens for the current user is decided by
 * startClassIfLoggedIn.
 */
package app.ui.listeners;

import android.view.View;

import app.binding.UiUtils;

import com.lanridex.gartetia.activity.MainActivity;
import com.lanridex.gartetia.activity.PostProductActivity;

public final class MainPostProductClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View v) {
        MainActivity activity = this.activity;
        activity.fabAdd.performClick();
        UiUtils.startClassIfLoggedIn(activity, PostProductActivity.class);
    }

    public MainPostProductClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
