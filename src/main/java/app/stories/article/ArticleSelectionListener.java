/*
 * Toggles an article's selection when its row position is reported, capping the choice at five
 * articles. The current count is read back from the counter text, so that text must begin with a
 * number before a "/". Each toggle updates selectedIds, the Annonce's selected flag and
 * filteredAnnonces together, then rewrites the counter.
 */
package app.stories.article;

import app.binding.UiUtils;
import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.stories.create.article.add.StoryArticleSectionActivity;
import com.lanridex.gartetia.model.Annonce;

public final class ArticleSelectionListener implements BaseBindingAdapter.PositionListener {
	public final StoryArticleSectionActivity activity;

	public ArticleSelectionListener(StoryArticleSectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPositionChanged(int position) {
		StoryArticleSectionActivity storyActivity = activity;
		// The position indexes the adapter's filtered list, so it refers to what is currently
		// shown after a search.
		Annonce annonce = storyActivity.adapter.filteredArticles.get(position);
		// The counter text starts with the selected count, before a "/".
		int selectedCount = Integer.parseInt(storyActivity.binding.articleCountText.getText().toString().split("/")[0].trim());
		// At five, only deselecting is allowed; an unselected article is refused with a toast and
		// nothing changes.
		if(selectedCount == 5 && !annonce.selected) {
			UiUtils.showToast(storyActivity, "Désolé vous ne pouvez ajouter que 5 articles dans une storie");
		} else if(annonce.selected) {
			storyActivity.selectedIds.removeIf(new AnnonceIdPredicate(annonce));
			annonce.selected = false;
			annonce.notifyChange();
			storyActivity.filteredAnnonces.removeIf(new AnnonceIdentityPredicate(annonce));
			// Avoids writing a negative count, e.g. a counter reading 0 is left as it is.
			if(selectedCount >= 1) {
				storyActivity.binding.articleCountText.setText(storyActivity.getString(R.string.total_articls_count, String.valueOf(selectedCount - 1)));
			}
		} else {
			storyActivity.selectedIds.add((int) annonce.id);
			annonce.selected = true;
			annonce.notifyChange();
			storyActivity.filteredAnnonces.add(annonce);
			// From 4 the counter becomes 5, after which the first branch blocks further additions.
			if(selectedCount < 5) {
				storyActivity.binding.articleCountText.setText(storyActivity.getString(R.string.total_articls_count, String.valueOf(selectedCount + 1)));
			}
		}
	}
}
