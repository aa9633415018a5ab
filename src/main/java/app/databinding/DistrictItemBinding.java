/*
 * Binds a District to one CheckBox, which is the layout's root: the checked state comes from
 * selected and the label from name. Bit 0x1 marks a new district or a whole-object change, 0x2 a
 * change of property 157, and 0x4 a full rebind. executeBindings uses 0x7 for the checked state
 * and 0x5 for the label, so a 157 notice alone checks or unchecks the box without rewriting its
 * text.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.District;

public class DistrictItemBinding extends DistrictBinding {

    public DistrictItemBinding(DataBindingComponent bindingComponent, View root) {
        // One slot only: the root view is the CheckBox, which is passed to the base class as
        // selectCheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private DistrictItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[0]
        );
        this.selectCheckBox.setTag(null);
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
        if (122 == variableId) {
            District district = (District) variable;
            // Registering the district as local field 0 sends its notices to onChangeDistrict.
            updateRegistration(0, district);
            this.mDistrict = district;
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
                return onChangeDistrict((District) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDistrict(District District, int fieldId) {
        // Returns true only for ids 0 and 157. Any other property notice leaves the views as they
        // are.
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
        boolean districtSelected = false;
        District district = mDistrict;
        String districtName = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // selected is read under 0x7, which covers every bit, so any change applies the
                // checked state again. A null district gives false.
                if (district != null) {
                    // read district.selected
                    districtSelected = district.selected;
                }

            // The name is read only for a new district, a whole-object change or a full rebind. A
            // null district leaves the label null.
            if ((dirtyFlags & 0x5L) != 0) {

                if (district != null) {
                    // read district.name
                    districtName = district.name;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, districtSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.selectCheckBox, districtName);
        }
    }
    /**
     * Starts with all bits set until invalidateAll narrows it to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
