/*
 * Position listener for the tutorial list that opens TutorialDetailActivity for the Tuto at the
 * reported position and then logs an analytics event with that tutorial's id.
 */
package app.ui.listeners;

import android.content.Intent;

import app.binding.EventTracker;
import app.ui.adapter.BaseBindingAdapter;
import com.lanridex.gartetia.activity.TutoListActivity;
import com.lanridex.gartetia.activity.TutorialDetailActivity;
import com.lanridex.gartetia.model.Tuto;

public final class TutoItemClickListener implements BaseBindingAdapter.PositionListener {

    private final TutoListActivity activity;

    public TutoItemClickListener(TutoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositionChanged(int position) {
        // position indexes activity.tutos directly, so it must be a valid index into that list.
        Tuto tuto = activity.tutos.get(position);
        Intent intent = new Intent(activity, TutorialDetailActivity.class);
        // The tutorial goes in the "._tutorial" extra, the key the detail activity has to read.
        intent.putExtra("._tutorial", tuto);
        activity.startActivity(intent);

        // analytics
        EventTracker.logEvent(
                TutoListActivity.class.getSimpleName(),
                TutorialDetailActivity.class.getSimpleName(),
                tuto.id,
                "show_tuto_detail"
        );
    }
}
