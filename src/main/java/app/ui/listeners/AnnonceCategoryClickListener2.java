/*
 * Click handler on AnnonceActivity that logs an analytics event and then opens the activity's
 * category dialog.
 */
package app.ui.listeners;

import android.view.View;

import app.binding.EventTracker;
import app.ui.dialog.CategorySelectorDialog;
import com.lanridex.gartetia.activity.AnnonceActivity;

public final class AnnonceCategoryClickListener2 implements View.OnClickListener {

    private final AnnonceActivity activity;

    public AnnonceCategoryClickListener2(AnnonceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // analytics
        EventTracker.logEvent(
                AnnonceActivity.class.getSimpleName(),
                CategorySelectorDialog.class.getSimpleName(),
                activity.prefs.getUser() == null ? null : activity.prefs.getUser().id,
                "show_category_list_selected"
        );

        // The event is logged before the dialog opens, and the user id is sent as null when prefs
        // holds no user, so the click works without a stored user.
        activity.showCategoryDialog();
    }
}
