/*
 * Gives typed access to an empty-state view, an item RecyclerView and a toolbar. It declares one
 * nullable refreshing flag, whose setter a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarListBinding2 extends ViewDataBinding {

    /**
     * Public constant with value 0.
     */
    public static final int DEFAULT_INDEX = 0;
    @NonNull
    public final android.view.View emptyView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * Boxed Boolean, so the flag can be null as well as true or false.
     */
    @Nullable
    public Boolean isRefreshing;

    public ToolbarListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        android.view.View emptyView,
        androidx.recyclerview.widget.RecyclerView itemList,
        com.google.android.material.appbar.MaterialToolbar toolbar) {
            // The base is initialized first; then the three views are stored once.
            super(_bindingComponent, _root, _localFieldCount);
            this.emptyView = emptyView;
            this.itemList = itemList;
            this.toolbar = toolbar;
    }
    /**
     * Abstract; null is accepted.
     */
    public abstract void setIsRefreshing(@Nullable Boolean isRefreshing);

}
