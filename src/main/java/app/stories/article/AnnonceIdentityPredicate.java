/*
 * Tests whether an object is the very same Annonce instance held here, comparing references rather
 * than ids. ArticleSelectionListener uses it with removeIf to drop that article from the list of
 * chosen articles.
 */
package app.stories.article;

import com.lanridex.gartetia.activity.stories.create.article.add.StoryArticleSectionActivity;
import com.lanridex.gartetia.model.Annonce;

import java.util.function.Predicate;

public final class AnnonceIdentityPredicate implements Predicate {
	public final Annonce annonce;

	public AnnonceIdentityPredicate(Annonce annonce) {
		this.annonce = annonce;
	}

	@Override
	public final boolean test(Object obj) {
		Annonce annonce = this.annonce;
		Annonce annonce2 = (Annonce) obj;
		int unusedConstant = StoryArticleSectionActivity.UNUSED_CONSTANT;
		return annonce2 == annonce;
	}
}
