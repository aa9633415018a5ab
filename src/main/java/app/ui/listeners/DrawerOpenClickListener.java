/*
 * Click handler that opens the end-side drawer of a BaseListActivity.
 */
package app.ui.listeners;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerOpenClickListener implements View.OnClickListener {

    private final BaseListActivity activity;

    public DrawerOpenClickListener(BaseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The drawer stays closed while a list load is running or when the activity has no drawer
        // layout.
        if (!activity.loading && activity.drawerLayout != null) {
            activity.drawerLayout.openDrawer(Gravity.END);
        }
    }
}
