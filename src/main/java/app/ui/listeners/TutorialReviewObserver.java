/*
 * Puts a newly posted review at the top of the tutorial's review list when the observed value
 * changes. Null values, and a screen whose binding is not set, are ignored.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.lanridex.gartetia.activity.TutorialDetailActivity;
import com.lanridex.gartetia.model.Avis;

/**
 * Added review observer/listener.
 */
public final class TutorialReviewObserver implements Observer<Object> {

    public final TutorialDetailActivity activity;

    public TutorialReviewObserver(TutorialDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        TutorialDetailActivity hostActivity = this.activity;
        Avis avi = (Avis) o;
        if (avi != null && hostActivity.binding != null) {
            // An empty list gets a full refresh. A non-empty list inserts at index 0 and notifies
            // only that single insertion.
            if (hostActivity.avis.isEmpty()) {
                hostActivity.avis.add(avi);
                hostActivity.binding.avisRecycler.getAdapter().notifyDataSetChanged();
            } else {
                hostActivity.avis.add(0, avi);
                hostActivity.binding.avisRecycler.getAdapter().notifyItemInserted(0);
            }
        }
    }
}
