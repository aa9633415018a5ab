/*
 * View-type provider for the recommendations list that maps every view type to the grid item
 * layout.
 */
package app.ui.listeners;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.RecommandedAnnonceActivity;

import app.ui.adapter.BaseBindingAdapter;

public class RecommendedLayoutProvider extends BaseBindingAdapter.ViewTypeProvider {

    public final RecommandedAnnonceActivity activity;

    public RecommendedLayoutProvider(RecommandedAnnonceActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getLayoutForType(int viewType) {
        // Each call also records that layout as the recycler's item layout id, keeping the two in
        // step.
        activity.recyclerView.setItemLayoutId(R.layout.item_recent_annonce_grid);
        return R.layout.item_recent_annonce_grid;
    }
}
