/*
 * Handles bottom navigation picks on the annonce detail screen: promoting opens the promotion
 * dialog, and creating a story starts the story screen for logged-in users. Each action is logged
 * through EventTracker first, and neither runs until an annonce is loaded and loading has
 * finished.
 */
package app.ui.listeners;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.UserAnnonceDetailActivity;
import com.lanridex.gartetia.activity.stories.create.CreateStoryActivity;

import app.binding.EventTracker;
import app.binding.UiUtils;
import app.ui.dialog.PromotionDialog;

public final class AnnonceMenuItemListener implements NavigationBarView.OnItemSelectedListener {

    public final AnnonceDetailActivity activity;

    public AnnonceMenuItemListener(AnnonceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        boolean handled;
        // Both an annonce and a finished load are required; otherwise a toast asks the user to
        // wait and false is returned, which leaves the item unselected.
        if (activity.annonce != null && !activity.isLoading) {
            if (menuItem.getItemId() == R.id.action_promote) {
                EventTracker.logEvent(UserAnnonceDetailActivity.class.getSimpleName(), PromotionDialog.class.getSimpleName(),
                        activity.annonce.id, "put_ad_in_promotion");
                PromotionDialog.show(activity.annonce, activity.getSupportFragmentManager());
            }
            if (menuItem.getItemId() == R.id.action_create_storie) {
                EventTracker.logEvent(UserAnnonceDetailActivity.class.getSimpleName(), PromotionDialog.class.getSimpleName(),
                        activity.annonce.id, "put_ad_in_promotion");
                UiUtils.startClassIfLoggedIn(activity, CreateStoryActivity.class);
            }
            // Any other item id still returns true, so that item shows as selected with no action
            // taken.
            handled = true;
        } else {
            UiUtils.showToast(activity, "Veuillez patienter pendant le chargment....");
            handled = false;
        }
        return handled;
    }
}
