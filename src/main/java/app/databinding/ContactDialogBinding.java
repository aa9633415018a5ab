/*
 * Binds a contact dialog layout that has no data variables: it only hands its view references to
 * the parent type and keeps one pending bit, which the first executeBindings pass clears.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lanridex.gartetia.R;

public class ContactDialogBinding extends ActionButtonsBinding2 {

    public final android.widget.LinearLayout rootLayout;
    /**
     * Sends five layout ids to slots 1 to 5 of the 6-slot mapping; slot 0 holds the root
     * LinearLayout.
     */
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        VIEW_IDS.put(R.id.v_separate, 1);
        VIEW_IDS.put(R.id.tv_title_1, 2);
        VIEW_IDS.put(R.id.tv_subtitle, 3);
        VIEW_IDS.put(R.id.bt_ok, 4);
        VIEW_IDS.put(R.id.bt_conversation, 5);
    }

    public long dirtyFlags = -1L;

    public ContactDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private ContactDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no local fields are observed, so onFieldChange returns false for
        // every call.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; it keeps hasPendingBindings returning true until
            // executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored; every variable id, known or not, returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to push into the views, so a pass only resets the flags under the lock.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
