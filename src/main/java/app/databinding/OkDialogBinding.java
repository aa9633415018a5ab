/*
 * Binds a dialog layout that declares no variables. The constructor hands four views to the
 * superclass and keeps the root, and the dirty-flag methods only track whether the initial pass
 * has run. executeBindings sets no view values; it just clears the flags so hasPendingBindings
 * turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;

import androidx.databinding.DataBindingComponent;

public class OkDialogBinding extends ActionButtonBinding2 {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.v_separate, 1);
        VIEW_IDS.put(R.id.tv_title_1, 2);
        VIEW_IDS.put(R.id.tv_subtitle, 3);
        VIEW_IDS.put(R.id.bt_ok, 4);
    }
    // views
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1;

    public OkDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at 0 plus the four ids in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private OkDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the single full-rebind bit and schedules a pass; until executeBindings runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // the layout declares no variables; every id is reported as handled
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is the only effect, since nothing in this layout depends on
            // data.
            mDirtyFlags = 0;
        }
    }
}
