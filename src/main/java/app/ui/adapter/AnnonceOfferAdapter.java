/*
 * Lists offer announcements in a RecyclerView with the offer choice layout. Item count and getItem
 * read filteredOffers, which AnnonceOfferFilter refills from allOffers; callers fill both public
 * lists directly.
 */
package app.ui.adapter;

import android.widget.Filter;
import android.widget.Filterable;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.AnnonceOffre;

import java.util.ArrayList;
import java.util.List;

public class AnnonceOfferAdapter extends BaseBindingAdapter implements Filterable {
    public List<AnnonceOffre> allOffers = new ArrayList<>();
    public List<AnnonceOffre> filteredOffers = new ArrayList<>();

    @Override
    public int getItemCount() {
        return filteredOffers.size();
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new filter bound to this adapter.
        return new AnnonceOfferFilter(this);
    }

    @Override
    public Object getItem(int position) {
        return filteredOffers.get(position);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_choice_annonce_send_offre;
    }

}
