/*
 * Feeds a list of categories into a bindable recycler view and drives an included shimmer loading
 * layout as a child binding. setCategories stores the list, sets bit 0x2 and requests a rebind;
 * executeBindings passes the list to BindingAdapters.setDataSource when bit 0x2 or 0x4 is set,
 * then runs the child's pending bindings on every pass. The child also takes part in invalidateAll
 * and hasPendingBindings, so both bindings refresh together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Category;
import com.lanridex.gartetia.widget.BindableRecyclerView;

import java.util.List;

public class BestCategoriesBinding extends CategoryListBinding2 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sparseIds;

    static {
        // Five slots: the included loading layout goes to slot 2 inside the root (layout index 0),
        // and lyt_title and bt_browse_categories take slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_best_category_loading"}, new int[] {2}, new int[] {com.lanridex.gartetia.R.layout.layout_best_category_loading});
        sparseIds = new SparseIntArray();
        sparseIds.put(com.lanridex.gartetia.R.id.lyt_title, 3);
        sparseIds.put(com.lanridex.gartetia.R.id.bt_browse_categories, 4);
    }
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    public BestCategoriesBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sparseIds));
    }

    private BestCategoriesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1,
                (MaterialButton) bindings[4],
                (ShimmerBinding) bindings[2],
                (LinearLayout) bindings[3],
                (BindableRecyclerView) bindings[1]);
        // Links the included shimmer binding to this one as its container.
        setContainedBinding(this.shimmer);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 25 goes through setCategories; the cast is unchecked, so the element type of
        // the list is not verified here.
        if (25 == variableId) {

            setCategories((List<Category>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategories(List<Category> categories) {

        this.mCategories = categories;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((ShimmerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLayout(ShimmerBinding LoadingLayout, int fieldId) {
        // Bit 0x1 lies outside the 0x6 mask in executeBindings, so a loading-layout change alone
        // does not call setDataSource.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List<Category> categories = this.mCategories;

        // Mask 0x6 covers new categories (0x2) or a full invalidation (0x4); a null list is passed
        // through as is.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setDataSource(this.recyclerView, categories);
        }
        // Runs even when no local bit is set, so pending work in the shimmer binding is applied on
        // each pass.
        executeBindingsOn(this.shimmer);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked after the lock is released; a pending shimmer rebind makes this
        // binding report pending work too.
        if (shimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so a full refresh reaches the loading layout.
        shimmer.invalidateAll();
        requestRebind();
    }
}
