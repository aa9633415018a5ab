/*
 * Supplies a story's product rows to a binding-based list adapter, all inflated from the same
 * product layout and read from the public products list.
 */
package app.story.details.products;

import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.StoryDetails;

import java.util.ArrayList;

public class StoryProductAdapter extends BaseBindingAdapter {
    public final ArrayList<StoryDetails.ResultBean.Current.ProductsBean> products = new ArrayList<>();

    @Override
    public int getItemCount() {
        return this.products.size();
    }

    @Override
    public Object getItem(int position) {
        return this.products.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so rows are never recycled across positions; with 10
        // products there are 10 types, all using one layout.
        return position;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_story_product;
    }
}
