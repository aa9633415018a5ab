/*
 * Runs the article search when the search field fires an editor action: the field's current text
 * goes through a new ArticleFilter over the activity's adapter, which refills the visible list.
 */
package app.stories.article;

import android.view.KeyEvent;
import android.widget.TextView;

import app.stories.article.adapter.ArticleAdapter;
import app.stories.article.adapter.ArticleFilter;

import com.lanridex.gartetia.activity.stories.create.article.add.StoryArticleSectionActivity;

import java.util.Objects;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
	public final StoryArticleSectionActivity activity;

	public SearchEditorActionListener(StoryArticleSectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
		ArticleAdapter adapter = activity.adapter;
		CharSequence text = textView.getText();
		// Fails fast with NullPointerException if the activity has no adapter yet.
		Objects.requireNonNull(adapter);
		new ArticleFilter(adapter).filter(text);
		// Returning true marks the action as handled, whatever its action id.
		return true;
	}
}
