/*
 * Holds final references to the views of a notification list screen: a loading bar, an empty-state
 * view, a scrollable content area with header and footer dividers, a BindableRecyclerView, a
 * SwipeRefreshLayout and two text views, plus a mutable list of AppNotification items; unlike
 * NotificationsBinding, it declares no abstract setter for that list.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.AppNotification;

import java.util.List;

public abstract class NotificationListBinding extends ViewDataBinding  {

    /**
     * Final like every view field here, so each reference is fixed for the binding's lifetime once
     * the constructor returns.
     */
    public final android.widget.ProgressBar loadingBar;
    public final com.lanridex.gartetia.widget.EmptyStateView emptyState;
    public final android.widget.RelativeLayout contentLayout;
    public final android.view.View headerDivider;
    public final androidx.core.widget.NestedScrollView scrollContainer;
    public final android.view.View footerDivider;
    public final com.lanridex.gartetia.widget.BindableRecyclerView notificationRecycler;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final android.widget.TextView titleView;
    public final android.widget.TextView emptyTextView;

    /**
     * Null until assigned, since the constructor does not set it; null and an empty list are
     * distinct states for any code reading it.
     */
    public List<AppNotification> mNotifications;


    //region Liaison de chaque composant de l'interface a un objet associe
    public NotificationListBinding(Object bindingComponent, View view, int localFieldCount, android.widget.ProgressBar loadingBar, com.lanridex.gartetia.widget.EmptyStateView emptyState, android.widget.RelativeLayout contentLayout, android.view.View headerDivider, androidx.core.widget.NestedScrollView scrollContainer, android.view.View footerDivider, com.lanridex.gartetia.widget.BindableRecyclerView notificationRecycler, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, android.widget.TextView titleView, android.widget.TextView emptyTextView) {
        // The ten views are matched by position in the order of the fields above; swapping two
        // arguments of the same type, such as headerDivider and footerDivider, compiles but binds
        // the wrong views.
        super(bindingComponent, view, localFieldCount);
        this.loadingBar = loadingBar;
        this.emptyState = emptyState;
        this.contentLayout = contentLayout;
        this.headerDivider = headerDivider;
        this.scrollContainer = scrollContainer;
        this.footerDivider = footerDivider;
        this.notificationRecycler = notificationRecycler;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.emptyTextView = emptyTextView;
    }
    //endregion

}
