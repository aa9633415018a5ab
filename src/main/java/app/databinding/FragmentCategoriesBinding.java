/*
 * Binds the categories section: the categories list is pushed into the recycler view through
 * BindingAdapters.setDataSource, while the included loading layout keeps its own binding that this
 * one invalidates, checks for pending work and executes after its own views. The dirty bits are
 * 0x1 for a whole-object change on the included binding, 0x2 for a new list and 0x4 for
 * invalidate-all. setCategories or setVariable sets them, and executeBindings reads and clears
 * them in one locked step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Category;
import com.lanridex.gartetia.widget.BindableRecyclerView;

import app.binding.BindingAdapters;

import java.util.List;

/**
 * Binds the category list layout: one included loading layout (shimmer) plus a recycler view
 * fed from the categories variable.
 */
public class FragmentCategoriesBinding extends CategoryListBinding2 {
    /**
     * Describes one include: the view in slot 0 holds layout_best_category_loading, whose binding
     * lands in slot 2 of the five-slot array.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(5);
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        includes.setIncludes(0, new String[]{"layout_best_category_loading"}, new int[]{2},
                new int[]{R.layout.layout_best_category_loading});
        viewsWithIds.put(R.id.lyt_title, 3);
        viewsWithIds.put(R.id.bt_browse_categories, 4);
    }

    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1;


    public FragmentCategoriesBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private FragmentCategoriesBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 1 is the count of observed local fields; only shimmer at local field id 0 is
        // watched.
        super(bindingComponent, view, 1 
                , (MaterialButton) objects[4],
                (ShimmerBinding) objects[2],
                (LinearLayout) objects[3],
                (BindableRecyclerView) objects[1]
                );
        // Making this binding the container of the included one routes the shimmer's rebind
        // requests through this binding.
        if (this.shimmer != null) {
            setContainedBinding(this.shimmer);
        }
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        this.shimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.shimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 25 is accepted. A value that is not a List fails the cast with
        // ClassCastException, while null is stored as it is.
        if (25 == variableId) {
            setCategories((List<Category>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderItem((ShimmerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderItem(ShimmerBinding HeaderItem, int fieldId) {
        // Field id 0 means the whole included binding changed; returning true makes the framework
        // schedule a rebind, and any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCategories(List<Category> categories) {
        // The list itself is not observed, so edits made inside it only show after setCategories
        // is called again or the bindings are invalidated.
        this.mCategories = categories;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a flag set while this rebind
            // runs stays set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List<Category> categories = this.mCategories;

        // Mask 0x6 covers a new list or invalidate-all, so a 0x1 change on the shimmer alone
        // leaves the recycler view untouched. Example: after setCategories the flags are 0x2, and
        // 0x2 & 0x6 is nonzero, so the list is rebound.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setDataSource(this.recyclerView, categories);
        }
        // Runs the included binding's pending work on every pass, whatever this binding's own
        // flags are.
        executeBindingsOn(this.shimmer);
    }

}
