/*
 * Binds one delivery address to a card that holds a radio button and four text views. setVariable
 * stores the address, registers it for property changes at local slot 0 and marks it dirty.
 * onFieldChange turns later change events into dirty bits. executeBindings takes a snapshot of
 * those bits, clears them and rewrites only the views whose bits are set. The bits live in
 * mDirtyFlags, guarded by synchronized(this), so a change that arrives during a bind is kept for
 * the next pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.lanridex.gartetia.R;


public class AddressItemBinding extends DeliveryAddressItemBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The edit button has no binding expression, so it is found by its id and stored at slot 6
        // of the mapped array rather than through a binding tag.
        sViewsWithIds.put(R.id.bt_edit, 6);
    }
    // views
    public final com.google.android.material.card.MaterialCardView cardView;

    public AddressItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated layout and fills an array of 7 views: slots 0 to 5 come
        // from binding tags and slot 6 comes from the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, which setVariable uses for the
        // address.
        super(bindingComponent, root, 1
, (android.widget.ImageButton) bindings[6]
, (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
, (android.widget.TextView) bindings[4]
, (android.widget.TextView) bindings[5]
, (android.widget.TextView) bindings[3]
, (android.widget.TextView) bindings[2]
        );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The binding tags placed on the views during inflation are cleared once the views have
        // been mapped into fields.
        this.cardView.setTag(null);
        this.radioButton.setTag(null);
        this.nameView.setTag(null);
        this.streetView.setTag(null);
        this.cityView.setTag(null);
        this.phoneView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view later.
        root.setTag(R.id.dataBinding, this);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by 0x4 before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for every expression at once; it matches both the 0x7 and 0x5
                // masks in executeBindings, so every view is rewritten.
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
        // Only variable id 122 is accepted; any other id leaves the state untouched and returns
        // false, so the caller knows the variable was not set.
        if (122 == variableId) {
            com.lanridex.gartetia.model.DeliveryAddress address = (com.lanridex.gartetia.model.DeliveryAddress) variable;
            // Registers the address at local slot 0, so its property change events reach
            // onFieldChange with localFieldId 0.
            updateRegistration(0, address);
            this.mAddress = address;
            synchronized(this) {
                // Bit 0x1 marks the whole address as changed, so the next bind rereads every
                // field.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(122);
            super.requestRebind();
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
                return onChangeAddress((com.lanridex.gartetia.model.DeliveryAddress) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed and sets 0x1. Field id 157 sets only 0x2, which
     * executeBindings maps to the radio button alone. Any other id is ignored and returns false,
     * so no rebind follows.
     */
    private boolean onChangeAddress(com.lanridex.gartetia.model.DeliveryAddress Address, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change signalled while the
            // views are being written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanridex.gartetia.model.DeliveryAddress address = this.mAddress;
        java.lang.String addressFullLocation = null;
        java.lang.String addressAddress = null;
        boolean addressSelected = false;
        java.lang.String addressAdreessLigne2 = null;
        java.lang.String addressName = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The four strings are read only for bit 0x1 or 0x4. For example, with only 0x2
                // set, 0x2 & 0x5 is 0, so the text views keep their current text.
                if ((dirtyFlags & 0x5L) != 0 && address != null) {
                    // read Address.address
                    addressAddress = address.address;
                    // read Address.fullLocation
                    addressFullLocation = address.getFullLocation();
                    // read Address.adreessLigne2
                    addressAdreessLigne2 = address.adreessLigne2;
                    // read Address.name
                    addressName = address.name;
                }


                // The selected state is reread for any of the three bits, so both a whole change
                // and a 0x2 event update it.
                if (address != null) {
                    // read Address.selected
                    addressSelected = address.isSelected();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null address leaves addressSelected at false, so the radio button is unchecked.
            CompoundButtonBindingAdapter.setChecked(this.radioButton, addressSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // nameView receives address.address and phoneView receives address.name. With a null
            // address, every text view is given null.
            TextViewBindingAdapter.setText(this.nameView, addressAddress);
            TextViewBindingAdapter.setText(this.streetView, addressAdreessLigne2);
            TextViewBindingAdapter.setText(this.cityView, addressFullLocation);
            TextViewBindingAdapter.setText(this.phoneView, addressName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): address.selected
        flag 2 (0x4L): null
    flag mapping end*/
}
