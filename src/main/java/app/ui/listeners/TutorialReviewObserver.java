package app.ui.listeners;

import com.lanridex.gartetia.activity.TutorialDetailActivity;
import com.lanridex.gartetia.model.Avis;

/**
 * Added review observer/listener.
 */
public final class TutorialReviewObserver implements e.s.t {

    public final TutorialDetailActivity activity;

    public TutorialReviewObserver(TutorialDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void d(Object o) {
        TutorialDetailActivity hostActivity = this.activity;
        Avis avi = (Avis) o;
        // A null review or a destroyed binding is ignored.
        if (avi != null && hostActivity.binding != null) {
            // An empty list gets a full refresh; otherwise the review is inserted at the top and
            // only that row is notified.
            if (hostActivity.avis.isEmpty()) {
                hostActivity.avis.add(avi);
                hostActivity.binding.avisList.getAdapter().h.b();
            } else {
                hostActivity.avis.add(0, avi);
                hostActivity.binding.avisList.getAdapter().g(0);
            }
        }
    }
}
