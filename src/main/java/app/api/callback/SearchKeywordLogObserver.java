/*
 * Casts each result to Boolean and writes a Timber debug line with the keyword. Errors and loading
 * changes are ignored.
 */
package app.api.callback;

import timber.log.Timber;

public class SearchKeywordLogObserver extends BaseObserver {
    public final String keyword;

    public SearchKeywordLogObserver(BaseStoryPresenter presenter, String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onNext(Object o) {
        Boolean updated = (Boolean) o;
        Timber.d("Search keyword Logged : %s", keyword);
    }
}
