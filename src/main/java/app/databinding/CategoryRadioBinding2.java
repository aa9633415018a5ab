/*
 * Binds a Category to a single RadioButton that is also the layout root, setting the button's text
 * to the category name and its checked state to category.checked. setVariable stores and observes
 * the Category and schedules a rebind; executeBindings then writes both properties whenever the
 * category bit or the invalidate-all bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Category;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class CategoryRadioBinding2 extends CategoryRadioBinding  {

    public CategoryRadioBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for a one-slot array whose slot 0 is the root RadioButton; the 1
        // before it keeps one observer slot for the Category.
        super(bindingComponent, root, 1
            , (RadioButton) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.radio.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (122 == variableId) {
            Category Category = (Category) variable;
            // Registers the Category in observer slot 0, so onChangeCategory is called when it
            // reports a change.
            updateRegistration(0, Category);
            this.mCategory = Category;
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
                return onChangeCategory((Category) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategory(Category Category, int fieldId) {
        // Only field id 0 is handled; it raises the same bit as a new Category, and any other
        // field id returns false and marks nothing.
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
        Category category = mCategory;
        String categoryName = null;
        boolean categoryChecked = false;

        // Both properties are driven by the same two bits, 0x1 and 0x2, so either one rewrites the
        // name and the checked state together.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null Category the button ends up unchecked and its text is set from a
                // null name.
                if (category != null) {
                    // read category.name
                    categoryName = category.name;
                    // read category.checked
                    categoryChecked = category.checked;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.radio, categoryChecked);
            TextViewBindingAdapter.setText(this.radio, categoryName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
