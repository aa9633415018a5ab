/*
 * Abstract base for a list layout binding that stores a progress bar, an empty state view, header
 * and footer views and a RecyclerView, in the order the constructor receives them. It declares no
 * bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanridex.gartetia.widget.EmptyStateView;

public abstract class ListLoadingBinding2 extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final EmptyStateView emptyState;

    public final View headerView;

    public final View footerView;

    public final RecyclerView recyclerView;

    public ListLoadingBinding2(Object dcomp, View root, int localFieldCount, ProgressBar progressBar,
        EmptyStateView emptyState, View headerView, View footerView, RecyclerView recyclerView) {
        super(dcomp, root, localFieldCount);
        this.progressBar = progressBar;
        this.emptyState = emptyState;
        this.headerView = headerView;
        this.footerView = footerView;
        this.recyclerView = recyclerView;
    }
}
