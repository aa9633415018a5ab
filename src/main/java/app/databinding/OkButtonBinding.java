/*
 * Wraps a LinearLayout holding one MaterialButton and binds no values. It accepts no variables and
 * observes nothing, and its only dirty bit is the full-refresh bit 0x1, which executeBindings
 * simply clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanridex.gartetia.R;

public class OkButtonBinding extends SingleButtonBinding {

        public static final SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new SparseIntArray();
            // The button has an id but no expression, so it is found by id and placed in slot 1.
            sViewsWithIds.put(R.id.bt_ok, 1);
        }
        // views
        @NonNull
        public final android.widget.LinearLayout rootLayout;

        public OkButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Two slots: 0 is the root layout and 1 is the button passed to the superclass.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
        }
        private OkButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                    , (com.google.android.material.button.MaterialButton) bindings[1]
                    );
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            // Sets only 0x1, so the binding reports pending work until the first executeBindings
            // pass.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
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
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            // variableSet is never cleared, so any id with any value returns true and nothing is
            // stored.
            boolean variableSet = true;
                return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public void executeBindings() {
            // No view depends on the flags, so clearing them is all a pass does;
            // hasPendingBindings then stays false until invalidateAll is called again.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        public long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
}
