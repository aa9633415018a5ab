/*
 * Supplies the rows of the discount list. The count and each row's item come from the public items
 * list, and every position uses the same product-discount layout.
 */
package app.home.discount;

import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;

import java.util.ArrayList;
import java.util.List;

public class DiscountAdapter extends BaseBindingAdapter {

    /**
     * DiscountStateObserver replaces this list as a whole on success. It starts empty, so the list
     * shows no rows until data arrives.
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
        return R.layout.item_product_discount;
    }
}
