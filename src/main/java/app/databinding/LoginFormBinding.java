/*
 * Two-way binds a user's name to a text input on a form whose other views are only handed to
 * UserFormBinding2. setUser registers the user as observable field 0 and sets dirty bit 1; a field
 * 117 notification sets bit 2; invalidateAll sets bit 4. executeBindings copies the text from
 * user.name when any of these bits is set. Only on bit 4 does it install the empty-field
 * validation and the text watcher that writes edits back through nameAttrChanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.User;
import app.validation.binding.EmptyBindingAdapter;


public class LoginFormBinding extends UserFormBinding2 {
    public static final SparseIntArray viewsWithIds;
    public final NestedScrollView scrollView;
    // Writes the edited name back into the bound user.
    public InverseBindingListener nameAttrChanged;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slots 0 (the scroll root) and 1 (the name input) are absent here and are found by their
        // binding tags.
        sparseIntArray.put(R.id.lyt_root, 2);
        viewsWithIds.put(R.id.appbar, 3);
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.tv_title, 5);
        viewsWithIds.put(R.id.tip_name, 6);
        viewsWithIds.put(R.id.tip_ville, 7);
        viewsWithIds.put(R.id.et_ville, 8);
        viewsWithIds.put(R.id.tip_phone, 9);
        viewsWithIds.put(R.id.et_phone, 10);
        viewsWithIds.put(R.id.bt_continue, 11);
        viewsWithIds.put(R.id.bt_login, 12);
    }

    public LoginFormBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, viewsWithIds));
    }

    // Receives the views found in the layout, indexed by binding position.
    private LoginFormBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single slot used by
        // updateRegistration below.
        super(component, view, 1, (AppBarLayout) bindings[3], (MaterialButton) bindings[11], (MaterialButton) bindings[12],
                (TextInputEditText) bindings[1], (MaskedEditText) bindings[10], (TextInputEditText) bindings[8],
                (LinearLayout) bindings[2], (TextInputLayout) bindings[9], (TextInputLayout) bindings[6],
                (TextInputLayout) bindings[7], (Toolbar) bindings[4], (TextView) bindings[5]);
        this.nameAttrChanged = new InverseBindingListener() {

            @Override
            public void onChange() {
                // Reads the current text; if no user is set, the edit is dropped rather than
                // stored.
                String text = TextViewBindingAdapter.getTextString(LoginFormBinding.this.nameInput);
                User user = LoginFormBinding.this.mUser;
                if (user != null) {
                    user.name = text;
                }
            }
        };
        this.dirtyFlags = -1;
        this.nameInput.setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        this.scrollView = nestedScrollView;
        nestedScrollView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (182 != i) {
            return false;
        }
        setUser((User) obj);
        return true;
    }

    @Override // app.databinding.UserFormBinding2
    public void setUser(User user) {
        // Moves the observer from any previous user to this one, so later notifications from the
        // old user no longer reach onFieldChange.
        updateRegistration(0, user);
        this.mUser = user;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(182);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the user, is registered, so other ids are ignored.
        if (i != 0) {
            return false;
        }
        return onChangeUser((User) obj, i2);
    }

    private boolean onChangeUser(User user, int i) {
        // Field id 0 is treated like a new user (bit 1), id 117 sets bit 2, and any other field id
        // is ignored and returns false.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i != 117) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str;
        User user = this.mUser;
        // Mask 7 means any of the three bits refreshes the text. Example: if the user notifies
        // field 117, dirty is 2, so the text is reset from user.name but the validator and watcher
        // are not bound again.
        if ((dirty & 7) != 0) {
            str = user != null ? user.name : null;
        } else {
            str = null;
        }
        if ((dirty & 7) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, str);
        }
        // Bit 4 is set only by invalidateAll. The validator and watcher are therefore installed on
        // the first pass and after any later invalidateAll, but not on ordinary user updates.
        if ((dirty & 4) != 0) {
            EmptyBindingAdapter.bindEmptyValidation(this.nameInput, true, this.nameInput.getResources().getString(R.string.empty_error_message), true);
            // Only the after-text-changed slot is filled, with nameAttrChanged, which completes
            // the write-back path.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameAttrChanged);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
