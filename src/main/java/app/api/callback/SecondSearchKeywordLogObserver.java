package app.api.callback;

/**
 * Same behaviour as SearchKeywordLogObserver: logs the keyword and ignores the Boolean result.
 */
public class SecondSearchKeywordLogObserver extends BaseObserver {
    public final String keyword;

    public SecondSearchKeywordLogObserver(BaseStoryPresenter presenter, String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onNext(Object o) {
        Boolean updated = (Boolean) o;
        r.a.a.d.a("Search keyword Logged : %s", new Object[]{keyword});
    }
}
