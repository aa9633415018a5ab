/*
 * Pairs a category list with a header and a ShimmerView placeholder. The constructor hands the
 * binding component, root and observed-field count to ViewDataBinding and keeps the header, the
 * BindableRecyclerView and the ShimmerView. The bound List of Category is held in mCategories and
 * replaced through setCategories, which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Category;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.widget.ShimmerView;
import com.lanridex.gartetia.widget.StickyNestedScrollView;

import java.util.List;

public abstract class CategoryShimmerBinding extends ViewDataBinding {
    @NonNull
    public final View header;
    @NonNull
    public final BindableRecyclerView categoryList;
    @NonNull
    public final ShimmerView shimmer;

    @Bindable
    public List<Category> mCategories;

    public CategoryShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull View header, @NonNull StickyNestedScrollView scrollView,
        @NonNull BindableRecyclerView categoryList, @NonNull ShimmerView shimmer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.categoryList = categoryList;
        this.shimmer = shimmer;
    }

    /**
     * Null is allowed, so the category list can be cleared as well as replaced.
     */
    public abstract void setCategories(@Nullable List<Category> categories);

}
