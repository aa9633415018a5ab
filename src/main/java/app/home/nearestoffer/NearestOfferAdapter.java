/*
 * Supplies a binding-based list adapter with the nearest-offer ads. Every row uses the same
 * layout, and rows are read by position from the public items list.
 */
package app.home.nearestoffer;

import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;

import java.util.ArrayList;
import java.util.List;

public class NearestOfferAdapter extends BaseBindingAdapter {
    /**
     * The result observer replaces this list on each successful load, so any change needs a
     * data-set notification before it shows.
     */
    public List<Annonce> items = new ArrayList<>();

    @Override
    public int getItemLayoutId(int i) {
        return R.layout.item_nearest_offer;
    }

    @Override
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
