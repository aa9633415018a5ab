/*
 * Concrete binding for a phone verification screen. mapBindings gathers twelve views by id into a
 * 13-slot array with the root LinearLayout in slot 0, and the constructor passes them to
 * CheckoutBinding in that constructor's order. Nothing is bound, so rebinding comes down to a
 * dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.widget.AppButton;

public class PhoneVerifyBindingImpl extends CheckoutBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appbar, 1);
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.tv_title, 3);
        // This id comes from the R class of the com.karumi.dexter package rather than the app's;
        // the view is mapped to slot 4 and passed as the first ProgressBar.
        VIEW_IDS.put(com.karumi.dexter.R.id.progress_horizontal, 4);
        VIEW_IDS.put(R.id.lyt_content, 5);
        VIEW_IDS.put(R.id.tv_phone, 6);
        VIEW_IDS.put(R.id.et_code, 7);
        VIEW_IDS.put(R.id.bt_verify, 8);
        VIEW_IDS.put(R.id.progressbar, 9);
        VIEW_IDS.put(R.id.bt_resend, 10);
        VIEW_IDS.put(R.id.tv_counter_down, 11);
        VIEW_IDS.put(R.id.tv_conditions, 12);
    }

    public final LinearLayout root;
    public long dirtyFlags;

    public PhoneVerifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root plus the twelve ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    // mapBindings holds the layout's views at the indices given in VIEW_IDS
    private PhoneVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // The two ProgressBars and four TextViews share types, so only the indices pick which view
        // goes where. Slot 4 (progress_horizontal) comes before slot 9 (progressbar), and the
        // texts come in the order 12, 11, 6, 3.
        super(bindingComponent, root, 0, (AppBarLayout) mapBindings[1], (MaterialButton) mapBindings[10],
                (AppButton) mapBindings[8], (MaskedEditText) mapBindings[7], (LinearLayout) mapBindings[5],
                (ProgressBar) mapBindings[4], (ProgressBar) mapBindings[9], (Toolbar) mapBindings[2],
                (TextView) mapBindings[12], (TextView) mapBindings[11], (TextView) mapBindings[6],
                (TextView) mapBindings[3]);
        // Every bit is set until invalidateAll below replaces it with 1 and requests the first
        // rebind.
        this.dirtyFlags = -1L;
        this.root = (LinearLayout) mapBindings[0];
        this.root.setTag(null);
        // DataBindingUtil.getBinding reads this tag to return the binding for the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no bound variables, a rebind only resets the flag under the instance lock.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this check consistent with invalidateAll and executeBindings running on
        // other threads.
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
        // No observable fields were registered (the count passed up is zero), so this never
        // reports a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing.
        final boolean variableSet = true;
        return variableSet;
    }
}
