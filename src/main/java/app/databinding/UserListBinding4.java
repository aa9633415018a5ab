/*
 * Gives typed access to a User list screen: a main ProgressBar, an EmptyStateView, a footer
 * ProgressBar, a divider and a BindableRecyclerView. The users are held in mUsers. The constructor
 * passes the binding component, root and observed-field count to ViewDataBinding and stores the
 * views. setUsers, implemented by a concrete subclass, replaces the list.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.User;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.widget.EmptyStateView;

import java.util.List;

public abstract class UserListBinding4 extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final EmptyStateView emptyView;
    @NonNull
    public final ProgressBar footerProgress;
    public static final int layoutId = 0;

    @NonNull
    public final View divider;
    @NonNull
    public final BindableRecyclerView recyclerView;

    @Bindable
    public List<User> mUsers;

    /**
     * progressBar and footerProgress are both ProgressBar, so swapping their arguments compiles
     * and silently exchanges the two fields.
     */
    public UserListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull ProgressBar progressBar, @NonNull EmptyStateView emptyView,
        @NonNull ProgressBar footerProgress,
        @NonNull View divider, @NonNull BindableRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.emptyView = emptyView;
        this.footerProgress = footerProgress;
        this.divider = divider;
        this.recyclerView = recyclerView;
    }

    /**
     * Accepts null, so the user list can be cleared as well as replaced.
     */
    public abstract void setUsers(@Nullable List<User> users);

}
