/*
 * Concrete binding for a phone number and code entry screen. It maps eleven views through
 * ViewDataBinding.mapBindings and hands them to ProductFormBinding, whose constructor fixes the
 * argument order. No variables or observable fields are bound, so the update cycle is a single
 * dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings checks it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.widget.AppButton;

public class PhoneCodeBindingImpl extends ProductFormBinding {

    /**
     * Slot numbers 1 to 11 for the mapped views; slot 0 is the NestedScrollView root.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.lyt_root, 1);
        VIEW_IDS.put(R.id.appbar, 2);
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.tv_subtitle, 4);
        VIEW_IDS.put(R.id.tip_phone, 5);
        VIEW_IDS.put(R.id.et_phone, 6);
        VIEW_IDS.put(R.id.tip_code, 7);
        VIEW_IDS.put(R.id.et_code, 8);
        VIEW_IDS.put(R.id.bt_continue, 9);
        VIEW_IDS.put(R.id.progress_bar, 10);
        VIEW_IDS.put(R.id.bt_reset, 11);
    }

    public final NestedScrollView root;
    public long dirtyFlags;

    public PhoneCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus the eleven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
    }

    // mapBindings holds the layout's views at the indices given in VIEW_IDS
    private PhoneCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // Arguments follow the superclass constructor's order, not slot order: the app bar from
        // slot 2 comes first, then the continue button from slot 9 and the reset button from slot
        // 11. Changing any index here hands a different view to that parameter.
        super(bindingComponent, root, 0, (AppBarLayout) mapBindings[2], (AppButton) mapBindings[9],
                (AppButton) mapBindings[11], (TextInputEditText) mapBindings[8],
                (TextInputEditText) mapBindings[6], (LinearLayout) mapBindings[1],
                (ProgressBar) mapBindings[10], (TextInputLayout) mapBindings[7],
                (TextInputLayout) mapBindings[5], (Toolbar) mapBindings[3], (TextView) mapBindings[4]);
        // Every bit is set until invalidateAll at the end of the constructor sets 1 and requests a
        // rebind.
        this.dirtyFlags = -1L;
        this.root = (NestedScrollView) mapBindings[0];
        this.root.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find it from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view depends on a variable, so a rebind only needs to clear the flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes this read agree with concurrent writes from invalidateAll and
        // executeBindings.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered, so no change can make the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for any id while storing nothing.
        final boolean variableSet = true;
        return variableSet;
    }
}
