/*
 * Supplies the rows of the product-ideas list. The count and each row's item come from the public
 * list of Trend items, and every position uses one trend layout.
 */
package app.home.idea;

import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Trend;

import java.util.ArrayList;
import java.util.List;

public class IdeaAdapter extends BaseBindingAdapter {

    /**
     * IdeaStateObserver replaces this list as a whole. It starts empty, so no rows show before
     * data arrives.
     */
    public List<Trend> items = new ArrayList<>();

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
        return R.layout.item_annonce_trend;
    }
}
