/*
 * Connects a password form layout to a User object in both directions. setVariable registers the
 * user and sets dirty bit 0x1; executeBindings then copies user.password into the second input,
 * while passwordListener copies typed text from that input back into user.password. On a pass with
 * bit 0x2, which invalidateAll sets, both inputs get an empty-field check with the
 * empty_error_message string and the listener is attached. The dirty bits live in mDirtyFlags and
 * are read and cleared under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.User;
import app.validation.binding.EmptyBindingAdapter;


public class PasswordFormBinding extends UserFormBinding  {

    /**
     * Maps view ids to binding slots 3 to 6; slots 0 to 2, the root and the two inputs, are not
     * listed here and come from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tip_password, 3);
        sViewsWithIds.put(R.id.tip_confirm_password, 4);
        sViewsWithIds.put(R.id.bt_continue, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }
    // listeners
    public InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of : user.password
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(PasswordFormBinding.this.secondInput);
            // localize variables for thread safety
            // user != null
            boolean userJavaLangObjectNull = false;
            // user
            User user = PasswordFormBinding.this.user;


            // When no user is bound the typed text is dropped, so nothing is written back until
            // setVariable supplies a user.
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                user.password = callbackArg_0;
            }
        }
    };
    // Dirty flag
    public long mDirtyFlags = -1L;

    public PasswordFormBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 to 6, matching the casts passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private PasswordFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[5]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (ProgressBar) bindings[6]
            , (TextInputLayout) bindings[4]
            , (TextInputLayout) bindings[3]
            );
        // Clears the binding tags on the views that mapBindings located by tag, now that they have
        // been found.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on its root view so it can be retrieved from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for a full pass: executeBindings tests 0x3 for the
                // password text, so 0x2 triggers that as well as the validation and watcher setup.
                mDirtyFlags = 0x2L;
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
        if (182 == variableId) {
            // Observes the new user at local field 0 so its change notifications reach
            // onFieldChange; setting a different user replaces the earlier registration.
            updateRegistration(0, (User) variable);
            this.user = (User) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(182);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        // Field id 0 is the data binding id for a change to the whole object, which sets the same
        // bit as replacing the user; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change arriving during the update
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = this.user;
        java.lang.String userPassword = null;

        // Example: after setVariable the flags are 0x1; 0x1 & 0x3 is nonzero, so the password is
        // read, but 0x1 & 0x2 is zero, so validation and the watcher are not set again.
        if ((dirtyFlags & 0x3L) != 0) {

                if (user != null) {
                    // read user.password
                    userPassword = user.password;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            EmptyBindingAdapter.bindEmptyValidation(this.firstInput, true, this.firstInput.getResources().getString(R.string.empty_error_message), true);
            EmptyBindingAdapter.bindEmptyValidation(this.secondInput, true, this.secondInput.getResources().getString(R.string.empty_error_message), true);
            // The watcher is attached only on a pass with bit 0x2, and it writes edits back
            // through passwordListener.
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.passwordListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null user leaves userPassword null, and that null is what setText receives.
            TextViewBindingAdapter.setText(this.secondInput, userPassword);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
