/*
 * Data-binding contract for a list of annonces: a progress bar, an empty-state view, two plain
 * views and a BindableRecyclerView, plus the bound list whose setter setAnnonces a concrete
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.widget.EmptyStateView;

import java.util.List;

public abstract class AnnonceListBinding extends ViewDataBinding {

    /**
     * Null until assigned; a null list and an empty list are different states for code that reads
     * it.
     */
    public List<Annonce> mAnnonces;
    public final ProgressBar progressBar;
    public final EmptyStateView emptyState;
    public final View viewTop;
    public final View viewBottom;
    public final BindableRecyclerView recyclerView;

    public AnnonceListBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, EmptyStateView emptyState, View viewTop, View viewBottom, BindableRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.emptyState = emptyState;
        this.viewTop = viewTop;
        this.viewBottom = viewBottom;
        this.recyclerView = recyclerView;
    }

    public abstract void setAnnonces(List<Annonce> annonces);
}
