/*
 * Binds a list of Category items into a BindableRecyclerView inside a layout that also holds a
 * back button and a title, neither of which receives data here. The constructor maps the inflated
 * views into a slot array, hands them to the superclass and schedules a full first pass.
 * setCategories and setVariable only set a dirty bit and request a rebind. executeBindings then
 * reads and clears the bits under the object lock and pushes the list through
 * BindingAdapters.setDataSource, so the dirty bits are the only state the setters and the binding
 * pass share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Category;
import com.lanridex.gartetia.widget.BindableRecyclerView;

import java.util.List;

import app.binding.BindingAdapters;

public class CategoryListBinding5 extends CategoryListBinding4  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These id-only views take slots 2 and 3 of the four-slot array that mapBindings fills;
        // slot 0 is the root and slot 1 the recycler view.
        sViewsWithIds.put(R.id.bt_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    public final LinearLayout rootLayout;

    public CategoryListBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CategoryListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[2]
                , (BindableRecyclerView) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find the bound views; tagging the root below lets
        // the binding be looked up again from its root view.
        this.rootLayout.setTag(null);
        this.categoryList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit, and executeBindings tests the mask 0x3, so
                // either this bit or the categories bit 0x1 pushes the list.
                dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            // A value that is not a List throws ClassCastException here; the element type is not
            // checked by the cast.
            setCategories((List<Category>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategories(List<Category> Categories) {
        // No observer is registered on the list, so changing it in place marks nothing dirty; only
        // calling this setter again does.
        this.categories = Categories;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshotting and clearing under the lock means a setter running concurrently sets
            // its bit for the next pass instead of having it lost.
            this.dirtyFlags = 0;
        }
        java.util.List<Category> categories = this.categories;
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setDataSource(this.categoryList, categories);
        }
    }
    // dirty flag: 0x1 categories, 0x2 full rebind
    public long dirtyFlags = 0xffffffffffffffffL;
}
