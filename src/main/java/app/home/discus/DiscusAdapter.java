/*
 * Supplies the rows of the discussion list. The count and each row's item come from the public
 * items list, and every position uses one shared layout.
 */
package app.home.discus;

import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;

import java.util.ArrayList;
import java.util.List;

public class DiscusAdapter extends BaseBindingAdapter {

    /**
     * Swapped as a whole by DiscusStateObserver. It starts empty, so there are zero rows before
     * the first success.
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
        return R.layout.item_home_debatre;
    }
}
