package app.ui.adapter.feed;

import app.ui.adapter.DiffListAdapter;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;

public class RecentSellAdapter extends DiffListAdapter {

    /**
     * Items are the same annonce when their ids match.
     */
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((Annonce) oldItem).id == ((Annonce) newItem).id;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // A row is rebound when its liked flag or publish time changes.
        return ((Annonce) oldItem).liked == ((Annonce) newItem).liked && ((Annonce) oldItem).publishedAt.equals(((Annonce) newItem).publishedAt);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_recent_sell;
    }

}
