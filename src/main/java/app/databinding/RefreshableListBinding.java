/*
 * Abstract base for a swipe-to-refresh list binding that stores all six views its constructor
 * receives: empty state, content layout, placeholder, recycler, refresh layout and shimmer. It
 * declares no bound variables or setters, so its only job is holding the views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanridex.gartetia.widget.EmptyStateView;
import com.lanridex.gartetia.widget.ShimmerView;

public abstract class RefreshableListBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final EmptyStateView emptyState;

    public final RelativeLayout contentLayout;

    /**
     * Typed as a plain View, so any view type can fill this slot.
     */
    public final View placeholderView;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final ShimmerView shimmerView;

    /**
     * Parameter order matches field order, with one view per type apart from the plain placeholder
     * View.
     */
    public RefreshableListBinding(Object dcomp, View root, int localFieldCount, EmptyStateView emptyState,
                                     RelativeLayout contentLayout, View placeholderView, RecyclerView recyclerView,
                                     SwipeRefreshLayout refreshLayout, ShimmerView shimmerView) {
        super(dcomp, root, localFieldCount);
        this.emptyState = emptyState;
        this.contentLayout = contentLayout;
        this.placeholderView = placeholderView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.shimmerView = shimmerView;
    }
}
