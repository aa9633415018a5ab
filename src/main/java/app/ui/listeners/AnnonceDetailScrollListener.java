/*
 * Scroll listener that shows or hides the detail screen's bottom bar depending on the vertical
 * scroll direction.
 */
package app.ui.listeners;

import androidx.core.widget.NestedScrollView;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;

import java.util.Objects;

public final class AnnonceDetailScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final AnnonceDetailActivity activity;

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldDcrollY) {
        AnnonceDetailActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // A scrollY below the previous value means scrolling toward the top, which hides the bar;
        // scrolling down shows it; an unchanged scrollY, as in a horizontal-only change, leaves
        // the bar as it is.
        if (scrollY < oldDcrollY)
            activity.setBottomBarVisible(false);
        if (scrollY > oldDcrollY)
            activity.setBottomBarVisible(true);
    }

    public AnnonceDetailScrollListener(AnnonceDetailActivity activity) {
        this.activity = activity;
    }

}
