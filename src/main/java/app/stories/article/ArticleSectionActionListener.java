/*
 * Click handler that forwards every click to openArticleSelection on the held activity, so one
 * instance can be attached to any view of that screen.
 */
package app.stories.article;

import android.view.View;

import com.lanridex.gartetia.activity.stories.create.article.add.StoryArticleSectionActivity;

public final class ArticleSectionActionListener implements View.OnClickListener {
	public final StoryArticleSectionActivity activity;

	public ArticleSectionActionListener(StoryArticleSectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.openArticleSelection();
	}
}
