/*
 * Binds a phone-entry panel in which only the save button takes a value. The enabled input, with
 * null read as false, is passed to BindingAdapters.setLoading for that button. The other six views
 * are located by id only, and nothing is observed. The bits are 0x1 for enabled and 0x2 for a full
 * refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;
import app.binding.BindingAdapters;

public class PhoneInputBinding extends ButtonFieldBinding {

        public static final SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new SparseIntArray();
            // Each id-only view goes to its slot, from 2 to 7.
            sViewsWithIds.put(R.id.iv_cancel, 2);
            sViewsWithIds.put(R.id.tv_title, 3);
            sViewsWithIds.put(R.id.v_separate, 4);
            sViewsWithIds.put(R.id.tv_advice, 5);
            sViewsWithIds.put(R.id.tip_phone, 6);
            sViewsWithIds.put(R.id.et_phone, 7);
        }
        // views
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

        public PhoneInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Eight slots: 0 is the root, 1 the save button, and 2 to 7 the id-only views.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
        }
        private PhoneInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The superclass takes the views in its own parameter order, not in slot order, so
            // each index here has to match the view at that position.
            super(bindingComponent, root, 0
                    , (com.google.android.material.button.MaterialButton) bindings[1]
                    , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                    , (android.widget.ImageButton) bindings[2]
                    , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                    , (android.widget.TextView) bindings[5]
                    , (android.widget.TextView) bindings[3]
                    , (android.view.View) bindings[4]
                    );
            this.saveButton.setTag(null);
            this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            // Narrows the all-ones starting flags to 0x2, so the first pass calls setLoading even
            // before enabled is set.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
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
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // Id 103 is the only variable accepted, and its value goes to setEnabled.
            if (103 == variableId) {
                setEnabled((Boolean) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        @Override
        public void setEnabled(@Nullable Boolean Enabled) {
            this.mEnabled = Enabled;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(103);
            super.requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
                java.lang.Boolean enabled = mEnabled;
                boolean javaLangObjectNullEnabled = false;

            // 0x3 is the enabled bit or the full-refresh bit. For example, right after
            // construction dirtyFlags is 0x2 and enabled is still null, so setLoading receives
            // false.
            if ((dirtyFlags & 0x3L) != 0) {
                            // read enabled
                            javaLangObjectNullEnabled = ViewDataBinding.safeUnbox(enabled);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // true and null are passed as the third and fourth arguments on every call; only
                // the second argument varies.
                BindingAdapters.setLoading(this.saveButton, javaLangObjectNullEnabled, true, null);
            }
        }
        // dirty flag
        public long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): enabled
            flag 1 (0x2L): null
        flag mapping end*/
}
