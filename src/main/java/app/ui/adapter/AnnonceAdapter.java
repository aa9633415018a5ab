/*
 * Lists announcements in a RecyclerView with the product picker layout and supports text filtering
 * through AnnonceFilter. The adapter holds the full list and the shown list; only the shown list
 * drives item count and getItem.
 */
package app.ui.adapter;

import android.widget.Filter;
import android.widget.Filterable;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;

import java.util.ArrayList;
import java.util.List;

public class AnnonceAdapter extends BaseBindingAdapter implements Filterable {
    public List<Annonce> allAnnonces = new ArrayList<>();
    /**
     * The filter clears and refills this list in place when it publishes results.
     */
    public List<Annonce> filteredAnnonces = new ArrayList<>();

    @Override
    public int getItemCount() {
        return filteredAnnonces.size();
    }

    @Override
    public Filter getFilter() {
        return new AnnonceFilter(this);
    }

    @Override
    public Object getItem(int position) {
        return filteredAnnonces.get(position);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_product_picker;
    }

    /**
     * Replaces every announcement and shows them all, as an empty filter would.
     */
    public void setAnnonces(List<Annonce> annonces) {
        // Both lists are fresh copies, so later filtering never changes allAnnonces or the
        // caller's list.
        allAnnonces = new ArrayList<>(annonces);
        filteredAnnonces = new ArrayList<>(annonces);
        notifyDataSetChanged();
    }
}
