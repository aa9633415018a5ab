/*
 * Binds a user list screen with an empty view, a loading view and a list of users, the users being
 * supplied through setUsers. The constructor forwards the base arguments to ViewDataBinding and
 * stores three views, and mUsers is a public mutable slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.User;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.widget.EmptyStateView;

import java.util.List;

public abstract class UserListBinding2 extends ViewDataBinding {
  public final View emptyView;

  public final View loadingView;

  public final BindableRecyclerView userList;

  public List<User> mUsers;

  public UserListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateView emptyState, View emptyView, View loadingView, BindableRecyclerView userList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.userList = userList;
  }

  /**
   * Abstract; a concrete subclass decides how the list, or a null list, reaches the views.
   */
  public abstract void setUsers(List<User> users);
}
