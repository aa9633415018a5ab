/*
 * Binds one Category to a card: executeBindings paints the card with category.color, loads
 * category.icon into categoryIcon and shows category.name. Setting the variable or a whole-object
 * change sets bit 0x1, invalidateAll sets 0x2, and both fall under the single mask 0x3, so every
 * pass rewrites all three views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Category;

public class CategoryItemBinding extends CategoryCardBinding {

    public final LinearLayout cardContent;
    public final ImageView categoryIcon;
    public final TextView categoryName;
    public long mDirtyFlags = -1;

    /**
     * This constructor needs to be called when used in data binding.
     */
    public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, all found by binding tag since no id map is given: the content layout at 0,
        // the card at 1, the icon at 2 and the name at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[1]
        );
        this.cardView.setTag(null);
        this.cardContent = (android.widget.LinearLayout) bindings[0];
        this.cardContent.setTag(null);
        this.categoryIcon = (android.widget.ImageView) bindings[2];
        this.categoryIcon.setTag(null);
        this.categoryName = (android.widget.TextView) bindings[3];
        this.categoryName.setTag(null);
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

    // variable ids come from the generated BR class
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 122 is the only accepted variable; it is handled inline instead of through a setter
        // and registered at local id 0, so changes of this Category reach onFieldChange.
        if (122 == variableId) {
            Category category = (Category) variable;
            updateRegistration(0, category);
            this.mCategory = category;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(122);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCategory((Category) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for all properties
    private boolean onChangeCategory(Category category, int fieldId) {
        // Only a whole-object change (id 0) is acted on; notifications for single properties
        // return false and leave the card as it is until the Category is set again or
        // invalidateAll runs.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int categoryColor = 0;
        java.lang.String categoryIconUrl = null;
        com.lanridex.gartetia.model.Category category = this.mCategory;
        java.lang.String categoryName = null;

        // With a null category the defaults stand: color 0 goes to setCardBackgroundColor, and
        // null goes to the image loader and the text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (category != null) {
                    // read category.icon
                    categoryIconUrl = category.icon;
                    // read category.name
                    categoryName = category.name;
                    // read category.color
                    categoryColor = category.color;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.cardView.setCardBackgroundColor(categoryColor);
            BindingAdapters.loadImage(this.categoryIcon, categoryIconUrl, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, categoryName);
        }
    }
}
