/*
 * Connects an address-editing layout to a DeliveryAddress model and an isDefault Boolean.
 * setVariable stores either value, sets its dirty bit and schedules a rebind. executeBindings
 * later reads and clears the bits under the object lock and pushes only the affected values into
 * the views. Text typed into two of the fields flows back into the held address through the two
 * InverseBindingListener fields, which are attached once on a full invalidation. Changes reported
 * by the observed address arrive through onFieldChange and also lead to a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanridex.gartetia.R;

import app.binding.BindingAdapters;
import app.validation.binding.EmptyBindingAdapter;

public class DeliveryAddressFormBinding extends AddressFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the IDs of views found by ID to their slots, 10 to 14, in the bindings array that
     * mapBindings fills; slots 0 to 9 are the tagged views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_root, 10);
        sViewsWithIds.put(R.id.bt_close, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.tip_name, 13);
        sViewsWithIds.put(R.id.progress, 14);
    }
    // views
    public final androidx.core.widget.NestedScrollView rootScrollView;
    public final com.google.android.material.textfield.TextInputEditText addressLine2Input;

    public DeliveryAddressFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the size of the bindings array, one slot for each index 0 to 14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DeliveryAddressFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0, the address, is the one registered
        // in setVariable and dispatched in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ImageButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            );
        // Each of the ten tagged views, slots 0 to 9, has its marker tag removed once it has been
        // taken from the bindings array.
        this.closeButton.setTag(null);
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.deleteButton.setTag(null);
        this.pickButton.setTag(null);
        this.streetInput.setTag(null);
        this.cityInput.setTag(null);
        this.formContainer.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.addressLine2Input = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.addressLine2Input.setTag(null);
        // Storing the binding on the root view lets the data binding library return this instance
        // for that view later.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with only the invalidate-all bit, so the first
        // executeBindings runs every block once, including the one-time validator and watcher
        // setup.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it is part of every mask tested in
                // executeBindings (0x5, 0x6, 0x4), so one full pass refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by setVariable or onFieldChange
            // before the next pass has run.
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
                // Local field 0 is the address registered in setVariable; no other slot is
                // registered, so any other id returns false.
                return onChangeAddress((com.lanridex.gartetia.model.DeliveryAddress) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddress(com.lanridex.gartetia.model.DeliveryAddress Address, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x1 makes the next pass reread the three address strings; returning
                    // true makes the library schedule that rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 6 is the address; updateRegistration moves observation to the new object, so its
        // later changes come back through onFieldChange with local field 0.
        if (6 == variableId) {
            com.lanridex.gartetia.model.DeliveryAddress Address = (com.lanridex.gartetia.model.DeliveryAddress) variable;
            updateRegistration(0, Address);
            this.mAddress = Address;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies this binding's own property listeners, then schedules executeBindings
            // rather than binding at once.
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else if (63 == variableId) {
            // A null Boolean is accepted here; executeBindings unboxes it as false. A non-Boolean
            // value throws ClassCastException.
            this.mIsDefault = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(63);
            super.requestRebind();
        }
        else {
            // Any other variable id is ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a setVariable that runs during
            // this pass sets new bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals after the flags are taken, so the whole pass
        // works on one snapshot.
        com.lanridex.gartetia.model.DeliveryAddress address = this.mAddress;
        java.lang.Boolean isDefault = this.mIsDefault;
        java.lang.String addressAddress = null;
        java.lang.String addressDistrictAndCity = null;
        java.lang.String addressAdreessLigne2 = null;
        boolean notDefault = false;
        boolean isDefaultValue = false;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null address all three strings stay null, and the three text fields
                // receive null.
                if (address != null) {
                    addressAddress = address.address;
                    addressDistrictAndCity = address.getDistrictAndCity();
                    addressAdreessLigne2 = address.adreessLigne2;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null isDefault into false. For example, isDefault null gives
                // isDefaultValue false and notDefault true, so close, save and delete receive true
                // while cancel, pick and the form container receive false; isDefault TRUE reverses
                // every value.
                isDefaultValue = ViewDataBinding.safeUnbox(isDefault);
                notDefault = ViewDataBinding.safeUnbox(!isDefaultValue);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setVisible(this.closeButton, notDefault);
            BindingAdapters.setVisible(this.saveButton, notDefault);
            BindingAdapters.setVisible(this.cancelButton, isDefaultValue);
            BindingAdapters.setVisible(this.deleteButton, notDefault);
            BindingAdapters.setVisible(this.pickButton, isDefaultValue);
            BindingAdapters.setVisible(this.formContainer, isDefaultValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // cityInput pairs with address.address and addressLine2Input with adreessLigne2 in
            // both directions through the listeners below; streetInput is only written to.
            TextViewBindingAdapter.setText(this.streetInput, addressDistrictAndCity);
            TextViewBindingAdapter.setText(this.cityInput, addressAddress);
            TextViewBindingAdapter.setText(this.addressLine2Input, addressAdreessLigne2);
        }
        // Runs only on a full invalidation, since only invalidateAll sets 0x4; the empty-field
        // validators and the watchers are attached once, not on every address change.
        if ((dirtyFlags & 0x4L) != 0) {
            EmptyBindingAdapter.bindEmptyValidation(this.streetInput, true, this.streetInput.getResources().getString(com.lanridex.gartetia.R.string.empty_error_message), true);
            EmptyBindingAdapter.bindEmptyValidation(this.cityInput, true, this.cityInput.getResources().getString(com.lanridex.gartetia.R.string.empty_error_message), true);
            // Only the after-text-changed slot gets a listener, and the null slots add none; each
            // edit of cityInput then calls addressLine1Listener.
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, addressLine1Listener);
            TextViewBindingAdapter.setTextWatcher(this.addressLine2Input, null, null, null, addressLine2Listener);
        }
    }
    // listeners writing edited text back into the address
    public InverseBindingListener addressLine1Listener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of address.address
            //         is address.address = newValue
            java.lang.String newValue = TextViewBindingAdapter.getTextString(cityInput);
            com.lanridex.gartetia.model.DeliveryAddress address = DeliveryAddressFormBinding.this.mAddress;
            com.lanridex.gartetia.model.DeliveryAddress address1 = address;
            boolean addressAddress1JavaLangObjectNull = false;
            java.lang.String addressAddress1 = null;

            addressAddress1JavaLangObjectNull = (address1) != (null);
            if (addressAddress1JavaLangObjectNull) {

                addressAddress1 = newValue;

                address1.address = ((java.lang.String) (addressAddress1));
            }
        }
    };
    /**
     * Does the same for addressLine2Input and adreessLigne2; the null check on address1 covers
     * address2, which holds the same reference.
     */
    public InverseBindingListener addressLine2Listener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of address.adreessLigne2
            //         is address.adreessLigne2 = newValue
            java.lang.String newValue = TextViewBindingAdapter.getTextString(addressLine2Input);
            com.lanridex.gartetia.model.DeliveryAddress address = DeliveryAddressFormBinding.this.mAddress;
            com.lanridex.gartetia.model.DeliveryAddress address1 = address;
            com.lanridex.gartetia.model.DeliveryAddress address2 = address1;
            boolean address2JavaLangObjectNull = false;

            address2JavaLangObjectNull = (address1) != (null);
            if (address2JavaLangObjectNull) {

                address2.adreessLigne2 = ((java.lang.String) (newValue));
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): isDefault
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
