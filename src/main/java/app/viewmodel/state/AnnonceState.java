/*
 * Immutable snapshot of an Annonce list load: loading and success flags, the list (null when the
 * load failed) and the page it belongs to.
 */
package app.viewmodel.state;

import com.lanridex.gartetia.model.Annonce;

import java.util.List;

public class AnnonceState {
    public final boolean loading;
    public final boolean success;
    public final List<Annonce> annonces;
    public final int page;

    public AnnonceState(boolean loading, boolean success, List<Annonce> annonces,
            int page) {
        this.loading = loading;
        this.success = success;
        this.annonces = annonces;
        this.page = page;
    }

    /**
     * Page 1 counts as the first page; AnnonceCallback fills page from its kind value.
     */
    public boolean isFirstPage() {
        return page == 1;
    }
}
