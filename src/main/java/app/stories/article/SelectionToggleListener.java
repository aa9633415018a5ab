/*
 * Flips the screen between article selection and preview. Leaving preview restores the selection
 * title and pauses any player. Entering it needs a CreateStoryParams under the "bean" extra and at
 * least one selected id; the selected ids are set on the params before filteredAnnonces is shown
 * as the preview list.
 */
package app.stories.article;

import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;
import app.binding.UiUtils;

import com.lanridex.gartetia.activity.stories.create.article.add.StoryArticleSectionActivity;
import com.lanridex.gartetia.model.CreateStoryParams;

public final class SelectionToggleListener implements View.OnClickListener {
	public final StoryArticleSectionActivity activity;

	public SelectionToggleListener(StoryArticleSectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		StoryArticleSectionActivity activity = this.activity;
		if(Boolean.TRUE.equals(activity.binding.mShowPreview)) {
			activity.setTitle("Sélectionner les articles");
			activity.binding.setShowPreview(false);
			SimpleExoPlayer player = activity.player;
			if(player != null) {
				player.setPlayWhenReady(false);
				return;
			}
			return;
		}
		// Without the "bean" extra the click does nothing.
		CreateStoryParams storyParams = (CreateStoryParams) activity.getIntent().getParcelableExtra("bean");
		if(storyParams != null) {
			if(activity.selectedIds.isEmpty()) {
				UiUtils.showToast(activity, "Veuiller selectionner au moins un article");
				return;
			}
			// Hands the activity's selectedIds list to the params before the preview is shown.
			storyParams.setProducts(activity.selectedIds);
			activity.binding.setShowPreview(true);
			activity.binding.setSelectedAnnonces(activity.filteredAnnonces);
		}
	}
}
