/*
 * Binding adapter that keeps the full article list and a filtered copy; row count and getItem read
 * only the filtered list, which ArticleFilter rebuilds from allArticles.
 */
package app.stories.article.adapter;

import android.widget.Filter;
import android.widget.Filterable;

import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;

import java.util.ArrayList;
import java.util.List;

public class ArticleAdapter extends BaseBindingAdapter implements Filterable {

	public List<Annonce> allArticles = new ArrayList<>();
	/**
	 * Positions reported to listeners index this list, not allArticles.
	 */
	public List<Annonce> filteredArticles = new ArrayList<>();

	@Override
	public int getItemLayoutId(int position) {
		return R.layout.raw_article;
	}

	@Override
	public int getItemCount() {
		return filteredArticles.size();
	}

	@Override
	public Filter getFilter() {
		return new ArticleFilter(this);
	}

	@Override
	public Object getItem(int position) {
		return filteredArticles.get(position);
	}
}
