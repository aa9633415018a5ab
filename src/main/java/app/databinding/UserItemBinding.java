/*
 * Binds a User to a row with an avatar image and a name. setUser registers the user as observed
 * and marks it dirty. Change events from that user reach onChangeUser, which marks either the
 * whole object or field 117. executeBindings clears the pending bits under the lock, sets the name
 * on any dirty bit, and loads the avatar again only on a whole-object change or the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.User;

public class UserItemBinding extends UserBinding2 {

    /**
     * Views with no binding expression are found by id instead of by tag; iv_content lands in slot
     * 3 of the mapped views, which goes to the parent constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_content, 3);
    }
    // bit 0: whole object, bit 1: field 117, bit 2: initial binding
    public long mDirtyFlags = -1;
    public final RelativeLayout mboundView0;

    public UserItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private UserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 182 is accepted and it is routed to setUser, so both paths register the user the
        // same way; other ids return false.
        if (182 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(User user) {
        // Swaps the change listener from the previous user to this one under local field 0.
        updateRegistration(0, user);
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User user, int fieldId) {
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = this.mUser;
        String userProfilePic = null;
        String userName = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (user != null) {
                    userName = user.name;
                }
                // Example: dirtyFlags 0x2 passes the 0x7 test, so the name is read, but fails 0x5,
                // so profilePic is not read and the avatar keeps its current image.
                if ((dirtyFlags & 0x5L) != 0 && user != null) {
                    userProfilePic = user.profilePic;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            app.binding.BindingAdapters.setImageUrl(this.avatarView, userProfilePic);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, userName);
        }
    }

}
