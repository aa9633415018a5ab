/*
 * Shows a Category's name in a card. Setting the category through id 122, or a whole-object change
 * notice from it, sets bit 0x1, and invalidateAll sets 0x2. executeBindings writes the name into
 * nameView when either bit is present. The category is observed as the single local field 0, so
 * its notices arrive through onFieldChange.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Category;

public class CategoryItemBinding2 extends CategoryBinding2  {

    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.TextView nameView;

    public CategoryItemBinding2(DataBindingComponent bindingComponent, View root) {
        // The layout has two bound views, the card in slot 0 and the name in slot 1, and no map
        // for untagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private CategoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (122 == variableId) {
            Category category = (Category) variable;
            // Registering the category as local field 0 routes its change notices to
            // onChangeCategory.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategory((Category) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategory(Category Category, int fieldId) {
        // Only fieldId 0, a change to the whole object, is handled. Notices for single properties
        // return false and cause no rebind.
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

        if ((dirtyFlags & 0x3L) != 0) {


                // A null category leaves categoryName null, so nameView is given null text.
                if (category != null) {
                    // read category.name
                    categoryName = category.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, categoryName);
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x2.
     * executeBindings then clears it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
