/*
 * Abstract data-binding holder for a drawer screen that lists announcements. The constructor
 * receives the inflated views and keeps four of them as public final fields; the toolbar,
 * navigation view and the other arguments are accepted but not stored. Concrete subclasses
 * implement the two setters that receive the announcement list and the selected count.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.widget.EmptyStateView;

import java.util.List;

public abstract class AnnonceDrawerBinding extends ViewDataBinding {

    public final DrawerLayout drawerLayout;
    public final AnnonceListBinding3 contentBinding;
    public final View separator;
    public final RecyclerView annonceRecycler;

    /**
     * Nothing in this class assigns the list; the setter implementations decide whether it is
     * stored here.
     */
    public List<Annonce> annonces;

    public Integer selectedCount;

    public AnnonceDrawerBinding(Object bindingComponent, View root, int localFieldCount,
                                   AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
                                   DrawerLayout drawerLayout, FragmentContainerView fragmentContainer,
                                   EmptyStateView emptyState, AnnonceListBinding3 contentBinding, View separator, NavigationView navView,
                                   RecyclerView annonceRecycler, Toolbar toolbar) {
        // The superclass gets the binding component, the root view and the number of observable
        // slots the subclass will register.
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.contentBinding = contentBinding;
        this.separator = separator;
        this.annonceRecycler = annonceRecycler;
    }

    /**
     * Set the annonces shown by this control.
     */
    public abstract void setAnnonces(List<Annonce> annonces);

    /**
     * Set the selected count.
     */
    public abstract void setSelectedCount(Integer count);
}
