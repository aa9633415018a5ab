/*
 * Click handler that hides the preview by setting the binding's show-preview flag to false,
 * without pausing the player or changing the title as SelectionToggleListener does.
 */
package app.stories.article;

import android.view.View;

import com.lanridex.gartetia.activity.stories.create.article.add.StoryArticleSectionActivity;

public final class ArticleSectionSwitchListener implements View.OnClickListener {
	public final StoryArticleSectionActivity activity;

	public ArticleSectionSwitchListener(StoryArticleSectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.binding.setShowPreview(false);
	}
}
