/*
 * Click handler that calls submitStory on the held activity; StoryWorkObserver passes it to
 * showConnectionError as the action offered after failed work.
 */
package app.stories.article;

import android.view.View;

import com.lanridex.gartetia.activity.stories.create.article.add.StoryArticleSectionActivity;

public final class ArticleSectionDoneListener implements View.OnClickListener {
	public final StoryArticleSectionActivity activity;

	public ArticleSectionDoneListener(StoryArticleSectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.submitStory();
	}
}
