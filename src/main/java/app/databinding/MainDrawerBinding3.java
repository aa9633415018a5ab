/*
 * Abstract base for a drawer screen binding. It keeps the DrawerLayout, a nested
 * AnnonceListBinding3 header and one content view, and declares an annonce list and a selected-tab
 * variable with an abstract setSelectedTab.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.widget.EmptyStateView;

import java.util.List;

public abstract class MainDrawerBinding3 extends ViewDataBinding {

    public final DrawerLayout drawerLayout;

    public final AnnonceListBinding3 navHeader;

    public final View contentView;

    public List<Annonce> annonces;

    public Integer selectedTab;

    public MainDrawerBinding3(Object dcomp, View root, int localFieldCount, DrawerLayout drawerLayout,
        FragmentContainerView contentContainer, EmptyStateView emptyState, AnnonceListBinding3 headerContainer,
        View loadingView, NavigationView navigationView) {
        super(dcomp, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.navHeader = headerContainer;
        // contentView is filled from the loadingView argument. The fragment container, empty state
        // and navigation view arguments are not kept.
        this.contentView = loadingView;
    }

    public abstract void setSelectedTab(Integer selectedTab);
}
