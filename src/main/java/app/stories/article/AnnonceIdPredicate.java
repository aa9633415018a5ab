/*
 * Matches a boxed integer id against the id of one fixed Annonce. ArticleSelectionListener passes
 * it to removeIf to drop that article's id from the activity's selected-id list.
 */
package app.stories.article;

import com.lanridex.gartetia.activity.stories.create.article.add.StoryArticleSectionActivity;
import com.lanridex.gartetia.model.Annonce;

import java.util.function.Predicate;

public final class AnnonceIdPredicate implements Predicate {
	public final Annonce annonce;

	public AnnonceIdPredicate(Annonce annonce) {
		this.annonce = annonce;
	}

	@Override
	public final boolean test(Object obj) {
		Annonce annonce = this.annonce;
		// Throws ClassCastException if the tested element is not an Integer.
		Integer id = (Integer) obj;
		int unusedConstant = StoryArticleSectionActivity.UNUSED_CONSTANT;
		return id.intValue() == annonce.id;
	}
}
