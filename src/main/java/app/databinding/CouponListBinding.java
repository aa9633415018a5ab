/*
 * Abstract base for a coupon list screen binding. It keeps the add button, the empty state, the
 * placeholder, the recycler and the shimmer views from its constructor, and subclasses implement
 * setCoupons to bind a List<Coupon>.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.lanridex.gartetia.model.Coupon;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.widget.EmptyStateView;
import com.lanridex.gartetia.widget.ShimmerView;

import java.util.List;

public abstract class CouponListBinding extends ViewDataBinding {

    public final ExtendedFloatingActionButton addButton;

    public final EmptyStateView emptyState;

    public final View placeholderView;

    public final BindableRecyclerView recyclerView;

    public final ShimmerView shimmerView;

    /**
     * Current coupon list; it stays null until assigned.
     */
    public List<Coupon> coupons;

    public CouponListBinding(Object dcomp, View root, int localFieldCount, ExtendedFloatingActionButton addButton,
        EmptyStateView emptyState, View placeholderView, NestedScrollView scrollView,
        BindableRecyclerView recyclerView, ShimmerView shimmerView) {
        // super sets up the root and local field count before the views are stored; the
        // NestedScrollView argument is not kept.
        super(dcomp, root, localFieldCount);
        this.addButton = addButton;
        this.emptyState = emptyState;
        this.placeholderView = placeholderView;
        this.recyclerView = recyclerView;
        this.shimmerView = shimmerView;
    }

    public abstract void setCoupons(List<Coupon> coupons);
}
