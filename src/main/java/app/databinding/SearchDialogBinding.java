/*
 * Binds a search dialog layout that has no variables: the constructor locates twelve views, passes
 * eleven of them to the search-list base binding, keeps the root LinearLayout in its own field and
 * schedules a rebind. Because nothing is bound, executeBindings only clears the dirty flag, and
 * hasPendingBindings turns false once that has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.widget.EmptyStateView;
import com.lanridex.gartetia.widget.ShimmerView;

public class SearchDialogBinding extends SearchListBinding  {

    /**
     * Maps view ids to binding slots 2 to 11; slots 0 and 1 are not listed here and come from the
     * layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_offline, 2);
        sViewsWithIds.put(R.id.bt_close, 3);
        sViewsWithIds.put(R.id.bt_ok, 4);
        sViewsWithIds.put(R.id.til_search, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.cb_tous, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.shimmer_view, 9);
        sViewsWithIds.put(R.id.lyt_empty, 10);
        sViewsWithIds.put(R.id.bt_add, 11);
    }
    // views
    public final LinearLayout rootLayout;
    // Dirty flag
    public long mDirtyFlags = -1L;

    public SearchDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the two tag-located views plus the ten views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private SearchDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[11]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[4]
            , (MaterialCheckBox) bindings[7]
            , (TextInputEditText) bindings[6]
            , (EmptyStateView) bindings[10]
            , (View) bindings[2]
            , (RelativeLayout) bindings[1]
            , (BindableRecyclerView) bindings[8]
            , (ShimmerView) bindings[9]
            , (TextInputLayout) bindings[5]
            );
        // Clears the binding tags of the views located by tag rather than by id, once mapBindings
        // has found them.
        this.container.setTag(null);
        // The root LinearLayout from slot 0 is kept here rather than passed to the base
        // constructor.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on its root view so it can be retrieved from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it keeps hasPendingBindings true until executeBindings
                // runs and sets the flags back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
