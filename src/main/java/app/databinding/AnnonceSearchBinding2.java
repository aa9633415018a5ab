/*
 * Holds typed references to the views of a search screen. These are a search field, close, save
 * and cancel buttons, a progress indicator, a content layout, a toolbar, and three lists for
 * results, recent entries and suggestions. It declares three nullable variables: a list of
 * RecentAnnonce entries plus loading and empty flags. A concrete subclass implements their
 * abstract setters. The constructor assigns every view field once after initializing the
 * ViewDataBinding base, so callers can use the fields as soon as the binding exists.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.RecentAnnonce;

import java.util.List;

public abstract class AnnonceSearchBinding2 extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton saveButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton cancelButton;
    @NonNull
    public final android.widget.EditText searchField;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;
    /**
     * The results list uses the app's own BindableRecyclerView class, while the recent and
     * suggestion lists are plain RecyclerView instances.
     */
    @NonNull
    public final com.lanridex.gartetia.widget.BindableRecyclerView resultsList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recentList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView suggestionList;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * Nullable variables; a null Boolean lets a state be unset rather than forced to false.
     */
    @Nullable
    public List<RecentAnnonce> recentAnnonces;
    @Nullable
    public Boolean isLoading;
    @Nullable
    public Boolean isEmpty;

    public AnnonceSearchBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageButton closeButton,
        com.google.android.material.button.MaterialButton saveButton,
        com.google.android.material.button.MaterialButton cancelButton,
        android.widget.EditText searchField,
        android.widget.LinearLayout contentLayout,
        com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator,
        com.lanridex.gartetia.widget.BindableRecyclerView resultsList,
        androidx.recyclerview.widget.RecyclerView recentList,
        androidx.recyclerview.widget.RecyclerView suggestionList,
        com.google.android.material.appbar.MaterialToolbar toolbar) {
            // Must come before the field assignments; the base records the root view and the count
            // of observed local fields.
            super(_bindingComponent, _root, _localFieldCount);
            this.closeButton = closeButton;
            this.saveButton = saveButton;
            this.cancelButton = cancelButton;
            this.searchField = searchField;
            this.contentLayout = contentLayout;
            this.progressIndicator = progressIndicator;
            this.resultsList = resultsList;
            this.recentList = recentList;
            this.suggestionList = suggestionList;
            this.toolbar = toolbar;
    }
    /**
     * Implemented by the concrete subclass; each accepts null.
     */
    public abstract void setRecentAnnonces(@Nullable List<RecentAnnonce> recentAnnonces);
    public abstract void setIsLoading(@Nullable Boolean isLoading);
    public abstract void setIsEmpty(@Nullable Boolean isEmpty);

}
