/*
 * Declares an overlay view, a list and a toolbar, with a nullable Boolean refreshing variable
 * whose setter subclasses provide.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarListBinding extends ViewDataBinding {
    public final static int DEFAULT_INDEX = 0;
    @NonNull
    public final View overlayView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final MaterialToolbar toolbar;
    // variables
    public Boolean mRefreshing;

    /**
     * overlayView holds the overlay argument; the list and toolbar keep their own names.
     */
    public ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View overlay
            , RecyclerView listView
            , MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayView = overlay;
        this.listView = listView;
        this.toolbar = toolbar;
    }

    /**
     * Subclasses implement this to keep the flag and update the views; the annotation permits
     * null.
     */
    public abstract void setRefreshing(@Nullable Boolean Refreshing);
}
