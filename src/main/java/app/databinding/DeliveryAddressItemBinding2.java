/*
 * Binds one DeliveryAddress to a list row: its address text to mboundView1, getDistrictAndCity to
 * addressText, and isSelected to the visibility of mboundView3. The address is observed in slot 0.
 * A whole-object change sets bit 0x1 and field id 157 sets 0x2, so a 157 change touches only the
 * visibility while 0x1 refreshes both texts and the visibility.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.DeliveryAddress;

public class DeliveryAddressItemBinding2 extends DeliveryAddressBinding2 {

    /**
     * img_recipient gets index 4, after the four bound views at 0 to 3, so mapBindings needs an
     * array of length 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_recipient, 4);
    }
    // bit 0: whole object, bit 1: field 157, bit 2: initial binding
    public long mDirtyFlags = -1;
    public final MaterialRippleLayout mboundView0;
    public final TextView mboundView1;
    public final RelativeLayout mboundView3;

    public DeliveryAddressItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DeliveryAddressItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (MaterialRippleLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.addressText.setTag(null);
        // Stores this binding on the root view under the dataBinding key so it can be fetched from
        // that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x7 masks, so the first pass sets both texts
                // and the visibility.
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
        if (122 == variableId) {
            DeliveryAddress deliveryAddress = (DeliveryAddress) variable;
            // Moves slot 0's listener to the new address so its notifications reach
            // onChangeDeliveryAddress.
            updateRegistration(0, deliveryAddress);
            this.mDeliveryAddress = deliveryAddress;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(122);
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
                return onChangeDeliveryAddress((DeliveryAddress) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeliveryAddress(DeliveryAddress deliveryAddress, int fieldId) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With these defaults, a null address clears both texts and hides mboundView3.
        String deliveryAddressAddress = null;
        String deliveryAddressDistrictAndCity = null;
        boolean deliveryAddressSelected = false;

        DeliveryAddress deliveryAddress = this.mDeliveryAddress;

        if ((dirtyFlags & 0x7L) != 0) {
            // Text is read only for a whole-object change or a full rebind. On a 157-only pass the
            // values stay null, but the 0x5 test below then skips the setText calls, so the text
            // already shown is kept.
            if ((dirtyFlags & 0x5L) != 0 && deliveryAddress != null) {
                    deliveryAddressAddress = deliveryAddress.address;
                    deliveryAddressDistrictAndCity = deliveryAddress.getDistrictAndCity();
            }
            // Example: only field 157 changed, so dirtyFlags is 0x2. 0x7 matches and 0x5 does not,
            // so only isSelected is read and only mboundView3's visibility is set.
            if (deliveryAddress != null) {
                deliveryAddressSelected = deliveryAddress.isSelected();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, deliveryAddressAddress);
            TextViewBindingAdapter.setText(this.addressText, deliveryAddressDistrictAndCity);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            app.binding.BindingAdapters.setVisible(this.mboundView3, deliveryAddressSelected);
        }
    }

}
