/*
 * Base binding for a layout that lists stories: it holds the views a concrete binding fills in, a
 * progress bar, an empty-state view, two dividers and the recycler view, plus the last stories
 * list, which the subclass stores and applies through setStories.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Storie;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.widget.EmptyStateView;

import java.util.List;

public abstract class StoriesListBinding extends ViewDataBinding {

    /**
     * Null until setStories is called.
     */
    public List<Storie> mStories;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final EmptyStateView emptyState;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final BindableRecyclerView storiesList;
    @NonNull
    public final View topDivider;

    public abstract void setStories(@Nullable List<Storie> list);

    public StoriesListBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, EmptyStateView emptyStateView, View view, View view2, BindableRecyclerView storiesList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.emptyState = emptyStateView;
        // The first plain view argument becomes the top divider and the second the bottom one,
        // unlike the order the fields are declared in.
        this.topDivider = view;
        this.bottomDivider = view2;
        this.storiesList = storiesList;
    }

}
