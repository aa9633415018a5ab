/*
 * Binds a brand to a selectable item, putting its name in a text view and tinting the check icon
 * by its checked flag. The brand is observed in slot 0, but only a whole-object notification,
 * fieldId 0, marks it dirty; any other property id returns false. A rebind reads name and checked
 * together and writes both views in one group.
 */
package app.databinding;

import android.view.View;

import com.lanridex.gartetia.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;

public class BrandItemBinding extends app.databinding.BrandBinding  {

    public final com.google.android.material.card.MaterialCardView cardView;
    public final android.widget.TextView nameText;
    public final android.widget.ImageView checkIcon;

    public BrandItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With no ids map passed, all 3 slots, indexes 0 to 2, come from the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private BrandItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed slots; the base takes no views, so this class holds the
        // card, text and icon itself.
        super(bindingComponent, root, 1
        );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.checkIcon = (android.widget.ImageView) bindings[2];
        this.checkIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and lies inside mask 0x3, so both views are
                // rewritten.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        // Only variable id 122 is handled; any other id returns false.
        if (122 == variableId) {
            com.lanridex.gartetia.model.Brand Brand = (com.lanridex.gartetia.model.Brand) variable;
            // Moves the slot 0 listener to the new brand so its notifications reach onFieldChange.
            updateRegistration(0, Brand);
            this.mBrand = Brand;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(122);
            requestRebind();
            variableSet = true;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBrand((com.lanridex.gartetia.model.Brand) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBrand(com.lanridex.gartetia.model.Brand Brand, int fieldId) {
        // Only fieldId 0 marks the brand dirty; other property ids return false and cause no
        // rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean BrandChecked = false;
        String brandName = null;
        com.lanridex.gartetia.model.Brand Brand = null;
        int checkIconColor = 0;

        // Mask 0x3 covers a new brand (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                    // read brand
                    Brand = this.mBrand;
                // A null brand leaves the name null and checked false, which gives the grey_5
                // tint.
                if (Brand != null) {
                        // read brand.checked
                        BrandChecked = Brand.checked;
                        // read brand.name
                        brandName = Brand.name;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(BrandChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // getColorFromResource resolves the color through the icon's context: checked true
            // gives grey_80, false gives grey_5.
            checkIconColor = getColorFromResource(checkIcon, BrandChecked ? R.color.grey_80 : R.color.grey_5);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, brandName);
            BindingAdapters.setTintColor(this.checkIcon, checkIconColor);
        }
    }
    // Dirty bits: 0x1 brand, 0x2 full rebind; 0x4/0x8 record the checked state during a rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
