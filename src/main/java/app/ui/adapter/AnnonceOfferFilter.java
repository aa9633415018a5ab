/*
 * Narrows an AnnonceOfferAdapter's offers by name. Android runs performFiltering on a worker
 * thread and publishResults on the UI thread, where the adapter's shown list is replaced.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.widget.Filter;

import com.lanridex.gartetia.model.AnnonceOffre;

import java.util.ArrayList;
import java.util.List;

public class AnnonceOfferFilter extends Filter {
    public final AnnonceOfferAdapter adapter;

    public AnnonceOfferFilter(AnnonceOfferAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        List<AnnonceOffre> filteredList = new ArrayList<>();
        // A null or empty constraint keeps every offer.
        if (TextUtils.isEmpty(constraint)) {
            filteredList.addAll(adapter.allOffers);
        } else {
            for (AnnonceOffre row : adapter.allOffers) {
                // Case-insensitive substring match on the name; "Table" matches the constraint
                // "tab".
                if (row.name.toLowerCase().contains(constraint.toString().toLowerCase())) {
                    filteredList.add(row);
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = filteredList;
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        adapter.filteredOffers.clear();
        // The cast holds because performFiltering always stores an ArrayList.
        adapter.filteredOffers.addAll((ArrayList<AnnonceOffre>) results.values);
        adapter.notifyDataSetChanged();
    }
}
