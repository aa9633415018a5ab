/*
 * Binds a user's name to a text input in both directions and attaches empty-text validation to
 * that input. setUser registers the user as observable slot 0, stores it, sets dirty bit 0x1 and
 * schedules a rebind. Property events from that user arrive through onFieldChange and set bit 0x1
 * or 0x2, while invalidateAll sets bit 0x4. executeBindings takes and clears the flag word under
 * the lock and pushes the name into nameInput; only on a full invalidation does it also install
 * the validator and the text watcher. Typing in the field fires nameinputAttrChanged, which copies
 * the text back into user.name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.User;
import app.validation.binding.EmptyBindingAdapter;


public class ContactFormBinding extends EditProfileBinding  {

    /**
     * Maps view ids to slots in the array that mapBindings fills, so the views at slots 2 to 8 are
     * found by id; slots 0 and 1 are filled from the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tip_name, 2);
        sViewsWithIds.put(R.id.tip_ville, 3);
        sViewsWithIds.put(R.id.et_ville, 4);
        sViewsWithIds.put(R.id.tip_phone, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.bt_continue, 7);
        sViewsWithIds.put(R.id.bt_ignore, 8);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to the single full-refresh bit 0x4.
     */
    public long mDirtyFlags = -1L;
    public ContactFormBinding(DataBindingComponent __bindingComponent, View __root) {
        // Asks mapBindings for 9 slots, enough to cover the highest mapped index, 8.
        this(__bindingComponent, __root, ViewDataBinding.mapBindings(__bindingComponent, __root, 9, null, sViewsWithIds));
    }

    private ContactFormBinding(DataBindingComponent __bindingComponent, View __root, Object[] __oldBindings) {
        // The 1 reserves one observable slot, the one setUser registers the user in as local field
        // 0.
        super(__bindingComponent, __root, 1, (MaterialButton) __oldBindings[7], (MaterialButton) __oldBindings[8],
                (TextInputEditText) __oldBindings[1], (MaskedEditText) __oldBindings[6],
                (TextInputEditText) __oldBindings[4], (NestedScrollView) __oldBindings[0],
                (TextInputLayout) __oldBindings[2], (TextInputLayout) __oldBindings[5],
                (TextInputLayout) __oldBindings[3]);
        this.nameInput.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root view so the data binding library can return it for that
        // view later.
        __root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first pass, so the views show nothing bound
        // until executeBindings runs once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them: bit 0x4 alone makes executeBindings
            // refresh the name and also run the validation and watcher setup.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.lanridex.gartetia.model.User) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks for a rebind; an unknown field id sets nothing and returns false, so it
     * causes no refresh.
     */
    private boolean onChangeUser(User User, int fieldId) {
        // Field id 0 marks the same bit as a new user; id 117 sets its own bit 0x2, which the 0x7
        // mask in executeBindings still covers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 182 is accepted; the false result for any other id tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
            if (182 == variableId) {
                setUser((com.lanridex.gartetia.model.User) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setUser(com.lanridex.gartetia.model.User User) {
        // Moves the change listener from any previous user to this one, so events from an old user
        // no longer reach onFieldChange.
        updateRegistration(0, User);
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change flagged while this pass runs
        // sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanridex.gartetia.model.User user = this.user;
        // Covers bits 0x1, 0x2 and 0x4. For example, after only field 117 changed the flags are
        // 0x2, which gives 0x2 here, so the name is read again and set; a null user writes null
        // text.
        long userFlags = dirtyFlags & 0x7L;
        java.lang.String userName = userFlags != 0 && user != null ? user.name : null;

        if (userFlags != 0) {
            TextViewBindingAdapter.setText(this.nameInput, userName);
        }
        // Runs only on a full invalidation, so a pass caused by a new user or a name event skips
        // this setup.
        if ((dirtyFlags & 0x4L) != 0) {
            TextInputEditText text = this.nameInput;
            EmptyBindingAdapter.bindEmptyValidation(text, true, text.getResources().getString(R.string.empty_error_message), true);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameinputAttrChanged);
        }
    }
    // Writes the edited name back into the bound user
    public androidx.databinding.InverseBindingListener nameinputAttrChanged = new InverseBindingListener(){

        @Override
        public void onChange() {
            java.lang.String newName = TextViewBindingAdapter.getTextString(nameInput);
            com.lanridex.gartetia.model.User user = ContactFormBinding.this.user;
            boolean userJavaLangObjectNull = false;
            // Writes back only when a user is bound; with none, the typed text stays in the view
            // alone.
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                user.name = newName;
            }
        }
    };
}
