/*
 * Binds a delivery-address form layout to a DeliveryAddress in both directions. executeBindings
 * copies the model's address, name, adreessLigne2 and phone into four text inputs, and
 * getDistrictAndCity() into notesInput. Four InverseBindingListeners, installed as text watchers,
 * copy each edited input back into the same model fields. Setting the variable, or an
 * all-properties change reported by the observed model, raises dirty bit 0x1; invalidateAll, run
 * at the end of construction, raises 0x2. Only a pass carrying 0x2 installs the watchers and the
 * empty-field validators, and every read or write of the flags goes through synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.DeliveryAddress;
import app.validation.binding.EmptyBindingAdapter;

//noinspection all
public class AddressFormBinding2 extends DeliveryAddressBinding {

    /**
     * Maps layout ids to slots of the array that mapBindings fills. Slots 0 to 5 are absent here,
     * so mapBindings fills them from the views' binding tags, and the constructor reads them by
     * these same indices.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.lyt_toolbar, 6);
        viewIds.put(R.id.bt_close, 7);
        viewIds.put(R.id.bt_ok, 8);
        viewIds.put(R.id.til_fullname, 9);
        viewIds.put(R.id.til_telephone, 10);
        viewIds.put(R.id.til_place, 11);
        viewIds.put(R.id.til_adress, 12);
        viewIds.put(R.id.til_reference, 13);
        viewIds.put(R.id.bt_enregistrer, 14);
        viewIds.put(R.id.progress_bar, 15);
    }
    public final androidx.core.widget.NestedScrollView scrollView;
    // text watchers writing the edited text back into the bound address
    public InverseBindingListener addressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
                    // Runs on each text change of nameInput and stores its text in the address
                    // field of whatever model is bound at that moment. The model is read through
                    // the outer instance, so after setDeliveryAddress later edits go to the new
                    // model.
                    String addressCallbackSetNameInputGetText = TextViewBindingAdapter.getTextString(nameInput);
                    DeliveryAddress deliveryAddress = AddressFormBinding2.this.deliveryAddress;
                    // With no model bound the edit is dropped; nothing is kept for a model set
                    // later.
                    if (deliveryAddress != null) {
                        deliveryAddress.address = addressCallbackSetNameInputGetText;
                            }
                }
    };
    public InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
                    // Text of phoneInput goes to the model's name field, following the same
                    // pattern as the listener above.
                    String nameCallbackSetPhoneInputGetText = TextViewBindingAdapter.getTextString(phoneInput);
                    DeliveryAddress deliveryAddress = AddressFormBinding2.this.deliveryAddress;
                    if (deliveryAddress != null) {
                        deliveryAddress.name = nameCallbackSetPhoneInputGetText;
                            }
                }
    };
    public InverseBindingListener line2Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
                    // Text of streetInput goes to the model's adreessLigne2 field.
                    String line2CallbackSetStreetInputGetText = TextViewBindingAdapter.getTextString(streetInput);
                    DeliveryAddress deliveryAddress = AddressFormBinding2.this.deliveryAddress;
                    if (deliveryAddress != null) {
                        deliveryAddress.adreessLigne2 = line2CallbackSetStreetInputGetText;
                            }
                }
    };
    public InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
                    // Text of cityInput goes to the model's phone field.
                    String phoneCallbackSetCityInputGetText = TextViewBindingAdapter.getTextString(cityInput);
                    DeliveryAddress deliveryAddress = AddressFormBinding2.this.deliveryAddress;
                    if (deliveryAddress != null) {
                        deliveryAddress.phone = phoneCallbackSetCityInputGetText;
                            }
                }
    };

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean __variable_processed = false;
        // Variable id 6 is the only one accepted; any other id leaves the binding untouched and
        // returns false.
        if (6 == variableId) {
            setDeliveryAddress((DeliveryAddress) variable)
;            __variable_processed = true;
        }
        return __variable_processed;
    }

    @Override
    public void setDeliveryAddress(DeliveryAddress address) {
        // Registers the model in observable slot 0, replacing any model registered there before,
        // so onFieldChange hears only from the current address; the constructor passed 1 to super
        // as the number of such slots.
        updateRegistration(0, address);
        this.deliveryAddress = address;

        synchronized (this) {
            // Marks only the model bit, so the watchers installed by the earlier full pass stay in
            // place and keep writing into this.deliveryAddress.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // requestRebind schedules executeBindings rather than running it here, and because the
        // bits are ORed, several setter calls before the next pass are handled by one pass.
        requestRebind();
    }

    public AddressFormBinding2(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots, 0 to 15: the ten ids in viewIds plus six views found by binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIds));
    }

    private AddressFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageButton) bindings[7]
            , (MaterialButton) bindings[14]
            , (ImageButton) bindings[8]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[1]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[2]
            , (LinearLayout) bindings[6]
            , (ProgressBar) bindings[15]
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[12]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[11]
            , (TextInputLayout) bindings[13]
            , (TextInputLayout) bindings[10]
            );
        // Clears the binding tags the layout placed on the views; the root is then tagged with
        // this binding so it can be found from the view.
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.streetInput.setTag(null);
        this.cityInput.setTag(null);
        // Slot 0 is the root scroll view, which the superclass constructor does not take.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.notesInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Raises the full-rebind bit, so the first executeBindings both fills the inputs and
        // installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending model bit, but 0x2 alone passes
                // both masks used in executeBindings, so no update is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty bits: 0x1 address changed, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the address registered in setDeliveryAddress, exists in this binding.
        if (localFieldId != 0) {
            return false;
        }
        DeliveryAddress address = (DeliveryAddress) object;
        // fieldId 0 is the data binding library's id for a change to all properties; a change
        // reported for a single property returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared in one locked step, so a change that arrives while the
            // views are being updated sets a fresh bit for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanridex.gartetia.model.DeliveryAddress deliveryAddress = this.deliveryAddress;
        // Either bit refreshes the texts. For example, the first pass after construction has flags
        // 0x2, and 0x2 & 0x3 is nonzero, so the inputs are filled.
        long addressDirty = dirtyFlags & 0x3L;
        java.lang.String deliveryAddressAddress;
        java.lang.String districtAndCity;
        java.lang.String deliveryAddressName;
        java.lang.String deliveryAddressAdreessLigne2;
        java.lang.String deliveryAddressPhone;

        if (addressDirty != 0 && deliveryAddress != null) {
                deliveryAddressAddress = deliveryAddress.address;
                districtAndCity = deliveryAddress.getDistrictAndCity();
                deliveryAddressName = deliveryAddress.name;
                deliveryAddressAdreessLigne2 = deliveryAddress.adreessLigne2;
                deliveryAddressPhone = deliveryAddress.phone;
        } else {
                // With no model bound, all texts are set to null, which empties the inputs.
                deliveryAddressPhone = null;
                deliveryAddressAddress = null;
                districtAndCity = null;
                deliveryAddressName = null;
                deliveryAddressAdreessLigne2 = null;
        }
        if (addressDirty != 0) {
                // TextViewBindingAdapter.setText leaves a view alone when its content already
                // matches, so refreshing after an edit that was just written back does not rewrite
                // the same text.
                TextViewBindingAdapter.setText(this.nameInput, deliveryAddressAddress);
                TextViewBindingAdapter.setText(this.phoneInput, deliveryAddressName);
                TextViewBindingAdapter.setText(this.streetInput, deliveryAddressAdreessLigne2);
                TextViewBindingAdapter.setText(this.cityInput, deliveryAddressPhone);
                // notesInput shows getDistrictAndCity() but gets no watcher, so edits made there
                // are not copied back into the model.
                TextViewBindingAdapter.setText(this.notesInput, districtAndCity);
        }
        // Runs only on a full rebind, so binding a new model does not stack extra watchers or
        // validators.
        if ((dirtyFlags & 0x2L) != 0) {
                    // The same error string resource is passed for each of the four validated
                    // inputs.
                    EmptyBindingAdapter.bindEmptyValidation(this.nameInput, true, this.nameInput.getResources().getString(R.string.empty_error_message), true);
                    TextViewBindingAdapter.setTextWatcher(this.nameInput,
                            null,
                            null,
                            null,
                            addressListener);
                    EmptyBindingAdapter.bindEmptyValidation(this.phoneInput, true, this.phoneInput.getResources().getString(R.string.empty_error_message), true);
                    TextViewBindingAdapter.setTextWatcher(this.phoneInput,
                            null,
                            null,
                            null,
                            nameListener);
                    // streetInput gets a watcher but is not passed to bindEmptyValidation.
                    TextViewBindingAdapter.setTextWatcher(this.streetInput,
                            null,
                            null,
                            null,
                            line2Listener);
                    EmptyBindingAdapter.bindEmptyValidation(this.cityInput, true, this.cityInput.getResources().getString(R.string.empty_error_message), true);
                    TextViewBindingAdapter.setTextWatcher(this.cityInput,
                            null,
                            null,
                            null,
                            phoneListener);
                    EmptyBindingAdapter.bindEmptyValidation(this.notesInput, true, this.notesInput.getResources().getString(R.string.empty_error_message), true);
        }
    }
}
