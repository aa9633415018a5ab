/*
 * Narrows an AnnonceAdapter's announcements by name. Android calls performFiltering on a worker
 * thread and publishResults on the UI thread, so only publishResults writes to the adapter.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.widget.Filter;

import com.lanridex.gartetia.model.Annonce;

import java.util.ArrayList;
import java.util.List;

public class AnnonceFilter extends Filter {
    public final AnnonceAdapter adapter;

    public AnnonceFilter(AnnonceAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        List<Annonce> filteredList = new ArrayList<>();
        // A null or empty constraint keeps every announcement.
        if (TextUtils.isEmpty(constraint)) {
            filteredList.addAll(adapter.allAnnonces);
        } else {
            for (Annonce row : adapter.allAnnonces) {
                // Case-insensitive substring match: a name "Velo Rouge" matches the constraint
                // "ROUGE".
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
        adapter.filteredAnnonces.clear();
        // The cast holds because performFiltering always stores an ArrayList in values.
        adapter.filteredAnnonces.addAll((ArrayList<Annonce>) results.values);
        adapter.notifyDataSetChanged();
    }
}
