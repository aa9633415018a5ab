/*
 * Opens the search results screen's drawer from its end edge when the attached view is clicked.
 */
package app.ui.listeners;

import androidx.core.view.GravityCompat;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.lanridex.gartetia.activity.SearchResultActivity;

public final class SearchResultDrawerClickListener implements View.OnClickListener {
    public final SearchResultActivity activity;

    @Override
    public final void onClick(View v) {
        SearchResultActivity activity = this.activity;
        // Clicks are ignored while results are loading, and also when the screen has no drawer
        // layout.
        if (!activity.loading) {
            DrawerLayout layout = activity.drawerLayout;
            if (layout != null) {
                layout.openDrawer(GravityCompat.END);
            }
        }
    }

    public SearchResultDrawerClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }
}
