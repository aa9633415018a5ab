/*
 * Abstract base for a category list layout binding. It keeps the 'all' button, the nested
 * ShimmerBinding2 header item and the BindableRecyclerView, and declares setCategories for
 * subclasses that bind a category list. The LinearLayout header passed to the constructor is not
 * stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.model.Category;
import com.lanridex.gartetia.widget.BindableRecyclerView;

import java.util.List;

public abstract class CategoryListBinding3 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final MaterialButton allButton;

    public final ShimmerBinding2 headerItem;

    public final BindableRecyclerView recyclerView;

    public List<Category> categories;

    public CategoryListBinding3(Object dcomp, View root, int localFieldCount, MaterialButton allButton,
                                   ShimmerBinding2 headerItem, LinearLayout header,
                                   BindableRecyclerView recyclerView) {
        super(dcomp, root, localFieldCount);
        this.allButton = allButton;
        this.headerItem = headerItem;
        this.recyclerView = recyclerView;
    }

    public abstract void setCategories(List<Category> categories);
}
