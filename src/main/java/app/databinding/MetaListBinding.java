/*
 * Exposes a filter button and the app's bindable tag list as typed fields. It declares two
 * nullable variables, a Meta and a list of strings, whose setters a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Meta;

public abstract class MetaListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton filterButton;
    @NonNull
    public final com.lanridex.gartetia.widget.BindableRecyclerView tagList;
    @Nullable
    public Meta meta;
    /**
     * Nullable list of strings; null and an empty list are different values for the subclass to
     * receive.
     */
    @Nullable
    public java.util.List<java.lang.String> tags;

    public MetaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageButton filterButton,
        com.lanridex.gartetia.widget.BindableRecyclerView tagList) {
            super(_bindingComponent, _root, _localFieldCount);
            this.filterButton = filterButton;
            this.tagList = tagList;
    }
    /**
     * Both setters accept null; the concrete subclass defines how each value reaches the views.
     */
    public abstract void setMeta(@Nullable Meta meta);
    public abstract void setTags(@Nullable java.util.List<java.lang.String> tags);

}
