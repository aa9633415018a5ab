/*
 * Abstract data-binding base for a list screen: a RecyclerView with an empty-state view, an action
 * button and two divider views. It also declares the Boolean mFlag variable, whose setter setFlag
 * a concrete subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.widget.EmptyStateView;

public abstract class ListBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final EmptyStateView emptyState;
    @NonNull
    public final View bottomDivider;
    public Boolean mFlag;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View topDivider;

    public abstract void setFlag(@Nullable Boolean bool);

    /**
     * Arguments are positional: the first plain View becomes topDivider and the second
     * bottomDivider, so their order in the call decides which is which.
     */
    public ListBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton materialButton, EmptyStateView emptyStateView, View view, View view2, RecyclerView recyclerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = materialButton;
        this.emptyState = emptyStateView;
        this.topDivider = view;
        this.bottomDivider = view2;
        this.recyclerView = recyclerView2;
    }
}
