package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.AnnonceActivity;
import com.lanridex.gartetia.activity.MainActivity;

import app.binding.UiUtils;

/**
 * Switches to the ads tab and opens the ads screen.
 */
public final class MainAnnonceClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainAnnonceClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Clicking the FAB menu button closes the expanded menu before the annonce screen opens.
        activity.fabAdd.performClick();
        UiUtils.startClassIfLoggedIn(activity, AnnonceActivity.class);
    }
}
