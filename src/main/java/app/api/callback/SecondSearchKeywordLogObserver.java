/*
 * Behaves the same as SearchKeywordLogObserver: it casts each result to Boolean, then logs the
 * keyword at debug level through Timber.
 */
package app.api.callback;

import timber.log.Timber;

public class SecondSearchKeywordLogObserver extends BaseObserver {
    public final String keyword;

    public SecondSearchKeywordLogObserver(BaseStoryPresenter presenter, String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onNext(Object o) {
        Boolean updated = (Boolean) o;
        Timber.d("Search keyword Logged : %s", keyword);
    }
}
