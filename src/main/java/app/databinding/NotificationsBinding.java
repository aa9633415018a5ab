/*
 * Holds final references to a notifications screen's loading bar, empty-state view, content
 * layout, two dividers, BindableRecyclerView and SwipeRefreshLayout, with a mutable list of
 * AppNotification items; concrete subclasses must implement setNotifications, the declared way to
 * hand in such a list.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.AppNotification;

import java.util.List;

public abstract class NotificationsBinding extends ViewDataBinding  {

    //region Nom des variables
    public static final int DEFAULT_INDEX = 0;
    //endregion

    public final android.widget.ProgressBar loadingBar;
    public final com.lanridex.gartetia.widget.EmptyStateView emptyState;
    public final android.widget.RelativeLayout contentLayout;
    public final android.view.View headerDivider;
    public final android.view.View footerDivider;
    public final com.lanridex.gartetia.widget.BindableRecyclerView notificationRecycler;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    /**
     * Null until assigned; the constructor leaves it unset.
     */
    public List<AppNotification> mNotifications;


    //region Liaison de chaque composant de l'interface a un objet associe
    public NotificationsBinding(Object bindingComponent, View view, int localFieldCount, com.google.android.material.appbar.AppBarLayout appbarLayout, android.widget.ProgressBar loadingBar, com.lanridex.gartetia.widget.EmptyStateView emptyState, android.widget.RelativeLayout contentLayout, android.view.View headerDivider, android.view.View footerDivider, com.lanridex.gartetia.widget.BindableRecyclerView notificationRecycler, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.appcompat.widget.Toolbar toolbar) {
        // The app bar layout is the first view argument and the toolbar the last, so loadingBar is
        // the second; every position must match the order declared here.
        super(bindingComponent, view, localFieldCount);
        this.loadingBar = loadingBar;
        this.emptyState = emptyState;
        this.contentLayout = contentLayout;
        // headerDivider and footerDivider share a type, so swapping them at the call site compiles
        // but binds each field to the other view.
        this.headerDivider = headerDivider;
        this.footerDivider = footerDivider;
        this.notificationRecycler = notificationRecycler;
        this.refreshLayout = refreshLayout;
    }
    //endregion

    public abstract void setNotifications(List<AppNotification> itemList);

}
