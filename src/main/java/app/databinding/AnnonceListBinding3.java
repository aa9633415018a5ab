/*
 * References the views of an ad list screen (a progress bar, an empty-state layout, a bindable
 * recycler view and a shimmer view) and declares the two values the layout binds: the list of ads
 * and a count. A concrete subclass supplies both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.widget.ShimmerView;

import java.util.List;

public abstract class AnnonceListBinding3 extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final LinearLayout emptyLayout;
    public final BindableRecyclerView recyclerView;
    public final ShimmerView shimmerView;
    /**
     * Both start as null; because the count is an Integer, it can be absent rather than zero.
     */
    public List<Annonce> mAnnonces;
    public Integer mCount;

    public AnnonceListBinding3(Object _bindingComponent, View _root,
                               int _localFieldCount, ProgressBar progressBar, LinearLayout emptyLayout,
                               BindableRecyclerView recyclerView, ShimmerView shimmerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.shimmerView = shimmerView;
    }

    /**
     * Abstract: each concrete binding decides how a new list reaches the views.
     */
    public abstract void setAnnonces(List<Annonce> annonces);

    public abstract void setCount(Integer count);
}
