/*
 * Case-insensitive substring filter on article names: performFiltering builds a new list from the
 * adapter's full list, and publishResults replaces the adapter's filtered list with it and
 * refreshes the rows.
 */
package app.stories.article.adapter;

import android.text.TextUtils;
import android.widget.Filter;

import com.lanridex.gartetia.model.Annonce;

import java.util.ArrayList;

public class ArticleFilter extends Filter {
	public final ArticleAdapter adapter;

	public ArticleFilter(ArticleAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public FilterResults performFiltering(CharSequence charSequence) {
		ArrayList<Annonce> filteredList = new ArrayList<>();
		// A null or empty query restores every article.
		if(TextUtils.isEmpty(charSequence)) {
			filteredList.addAll(adapter.allArticles);
		} else {
			for(Annonce annonce : adapter.allArticles) {
				// Both sides are lower-cased, e.g. query "Sac" matches the name "petit sac".
				if(annonce.name.toLowerCase().contains(charSequence.toString().toLowerCase())) {
					filteredList.add(annonce);
				}
			}
		}
		FilterResults filterResults = new FilterResults();
		filterResults.values = filteredList;
		return filterResults;
	}

	@Override
	public void publishResults(CharSequence charSequence, FilterResults filterResults) {
		// Clears and refills in place, so anything holding the filteredArticles list sees the new
		// contents.
		adapter.filteredArticles.clear();
		adapter.filteredArticles.addAll((ArrayList<Annonce>) filterResults.values);
		adapter.notifyDataSetChanged();
	}
}
