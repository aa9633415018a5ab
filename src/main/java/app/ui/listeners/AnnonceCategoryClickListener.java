/*
 * Click handler that records an analytics event for opening the category list, then asks the
 * AnnonceActivity to show its category dialog.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.AnnonceActivity;

import app.binding.EventTracker;
import app.ui.dialog.CategorySelectorDialog;

import java.util.Objects;

public final class AnnonceCategoryClickListener implements View.OnClickListener {
    public final AnnonceActivity activity;

    @Override
    public final void onClick(View view) {
        AnnonceActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // The user id comes from prefs, or is null when no user is stored; the event is logged
        // before the dialog is shown.
        EventTracker.logEvent(AnnonceActivity.class.getSimpleName(),
                CategorySelectorDialog.class.getSimpleName(),
                activity.prefs.getUser() == null ? null : activity.prefs.getUser().id,
                "show_category_list_selected");
        activity.showCategoryDialog();
    }

    public AnnonceCategoryClickListener(AnnonceActivity activity) {
        this.activity = activity;
    }
}
