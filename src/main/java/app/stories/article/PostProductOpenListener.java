/*
 * Shared stateless click handler that opens PostProductActivity from the clicked view's context
 * through UiUtils.startClassIfLoggedIn; having no state, the single INSTANCE can be reused on any
 * view.
 */
package app.stories.article;

import android.view.View;

import app.binding.UiUtils;

import com.lanridex.gartetia.activity.PostProductActivity;
import com.lanridex.gartetia.activity.stories.create.article.add.StoryArticleSectionActivity;

public final class PostProductOpenListener implements View.OnClickListener {
	public static final PostProductOpenListener INSTANCE = new PostProductOpenListener();

	public PostProductOpenListener() {
	}

	@Override
	public final void onClick(View view) {
		int unusedConstant = StoryArticleSectionActivity.UNUSED_CONSTANT;
		UiUtils.startClassIfLoggedIn(view.getContext(), PostProductActivity.class);
	}
}
