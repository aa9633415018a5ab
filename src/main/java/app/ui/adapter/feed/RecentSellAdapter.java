package app.ui.adapter.feed;

import app.ui.adapter.DiffListAdapter;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;

public class RecentSellAdapter extends DiffListAdapter {

    /**
     * Items match only when the liked flag and publish time are equal, so toggling liked is
     * treated as a different item.
     */
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((Annonce) oldItem).liked == ((Annonce) newItem).liked && ((Annonce) oldItem).publishedAt.equals(((Annonce) newItem).publishedAt);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // The content check compares id.
        return ((Annonce) oldItem).id == ((Annonce) newItem).id;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_recent_sell;
    }

}
