/*
 * Binds one Category to a single Material radio button, setting its checked state and its text
 * from the category's checked and name fields. setVariable registers the category for change
 * notices in observer slot 0. Whole-object notices go through onFieldChange to onChangeCategory,
 * which marks flag 0x1. Each set or change marks a dirty bit and requests a rebind.
 * executeBindings then reads and clears the bits under the lock and pushes values to the button
 * whenever flag 0x1 or 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Category;

public class CategoryRadioBindingImpl extends ItemCategoryBinding  {

    public CategoryRadioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects its one view into a one-slot array; there are no
        // included layouts and no id lookup table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));
    }
    private CategoryRadioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (MaterialRadioButton) bindings[0]
            );
        // Clearing the tag removes the binding marker from the view once it has been captured.
        this.radioButton.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets the library find this
        // binding again from the view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first pass fills the button.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during the rest of the
        // pass sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean categoryChecked = false;
        String categoryName = null;
        Category category = this.mCategory;

        // 0x3 covers a new category (0x1) and a full invalidate (0x2); with a null category,
        // setChecked receives false and setText receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (category != null) {
                    // read category.checked
                    categoryChecked = category.checked;
                    // read category.name
                    categoryName = category.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, categoryChecked);
            TextViewBindingAdapter.setText(this.radioButton, categoryName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which lies inside the 0x3 mask, so the next pass
                // rebinds everything.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 122 is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (122 == variableId) {
            Category category = (Category) variable;
            // Moves the slot 0 observer from the previous category to the new one, so later change
            // notices come from the current object.
            updateRegistration(0, category);
            this.mCategory = category;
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
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the only observed field; notices for any other slot return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCategory((Category) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notice (field id 0) dirties the binding; a notice for any other field id
     * returns false and causes no rebind.
     */
    private boolean onChangeCategory(Category Category, int fieldId) {
        // field id 0 stands for the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
