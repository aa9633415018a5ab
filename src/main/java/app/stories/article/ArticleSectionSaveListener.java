/*
 * Click handler that, like ArticleSectionDoneListener, only calls submitStory on the held activity
 * whenever its view is clicked.
 */
package app.stories.article;

import android.view.View;

import com.lanridex.gartetia.activity.stories.create.article.add.StoryArticleSectionActivity;

public final class ArticleSectionSaveListener implements View.OnClickListener {
	public final StoryArticleSectionActivity activity;

	public ArticleSectionSaveListener(StoryArticleSectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.submitStory();
	}
}
