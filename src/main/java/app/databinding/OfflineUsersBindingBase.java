/*
 * Abstract binding base for an offline users list: it stores a root view and a
 * BindableRecyclerView from its constructor, keeps the users in a public field, and leaves
 * setUsers to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.User;
import com.lanridex.gartetia.widget.BindableRecyclerView;

import java.util.List;

public abstract class OfflineUsersBindingBase extends ViewDataBinding
{
    public final View offlineView;
    public final BindableRecyclerView recyclerView;
    public List<User> users;
    
    public OfflineUsersBindingBase(final Object o, final View view, final int n, final View root, final BindableRecyclerView recyclerView) {
        super(o, view, n);
        this.offlineView = root;
        this.recyclerView = recyclerView;
    }

    public abstract void setUsers(final List<User> p0);
}
