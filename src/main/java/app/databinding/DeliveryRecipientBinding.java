/*
 * Binds a recipient screen with no data-driven views: it accepts a DeliveryRecipient variable
 * without storing it, and a rebind only clears the dirty flags. The constructor maps five views,
 * clears the tag on the root scroll view and schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;

public class DeliveryRecipientBinding extends ButtonListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_root, 1);
        sViewsWithIds.put(R.id.bt_close, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.bt_next, 4);
    }
    // views
    public final androidx.core.widget.NestedScrollView rootScrollView;

    public DeliveryRecipientBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots, 0 to 4; slot 0, the root scroll view, is the only one not listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeliveryRecipientBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 is the one onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; executeBindings reads no flags, so this bit only
                // makes hasPendingBindings report true until the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeRecipient((com.lanridex.gartetia.model.DeliveryRecipient) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecipient(com.lanridex.gartetia.model.DeliveryRecipient Recipient, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the recipient bit. Since executeBindings binds nothing, the bit only
                    // keeps hasPendingBindings true until the next pass clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 150 is the recipient variable; the value only goes through the cast, and a
        // non-recipient object throws ClassCastException.
        if (150 == variableId) {
            // the recipient is accepted but nothing in this layout is bound to it
            com.lanridex.gartetia.model.DeliveryRecipient Recipient = (com.lanridex.gartetia.model.DeliveryRecipient) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clears every bit at once with no view updates, which ends any pending state.
                mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recipient
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
