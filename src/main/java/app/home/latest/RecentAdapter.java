/*
 * Supplies the rows of the recent-annonces grid. The count and each row's item come from the
 * public items list, and every position uses the same grid-cell layout.
 */
package app.home.latest;

import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;

import java.util.ArrayList;
import java.util.List;

public class RecentAdapter extends BaseBindingAdapter {

    /**
     * RecentStateObserver replaces this list on success. It starts empty, so the grid shows
     * nothing before data arrives.
     */
    public List<Annonce> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_recent_annonce_grid;
    }

}
