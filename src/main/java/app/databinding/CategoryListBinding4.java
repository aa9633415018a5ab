/*
 * Gives typed access to a back button and the app's bindable category list, and declares one
 * nullable variable, a list of Category items, whose setter a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Category;

import java.util.List;

public abstract class CategoryListBinding4 extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final com.lanridex.gartetia.widget.BindableRecyclerView categoryList;
    /**
     * Nullable, so the list can be unset before any value is given.
     */
    @Nullable
    public List<Category> categories;

    public CategoryListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageButton backButton,
        com.lanridex.gartetia.widget.BindableRecyclerView categoryList,
        android.widget.TextView title) {
            super(_bindingComponent, _root, _localFieldCount);
            this.backButton = backButton;
            this.categoryList = categoryList;
    }
    /**
     * Abstract; the concrete subclass defines how a new list reaches the views.
     */
    public abstract void setCategories(@Nullable List<Category> categories);

}
