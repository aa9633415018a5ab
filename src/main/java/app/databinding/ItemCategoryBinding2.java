/*
 * Binds one category card: the category's color tints one image, its icon string is loaded into a
 * second image and its name fills the title. The category is registered at local field 0. Bit 0x1
 * (category set or wholly changed) and bit 0x2 (invalidate-all) both cause every view to be set
 * again, because the three views share one mask.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Category;

import app.binding.BindingAdapters;

public class ItemCategoryBinding2 extends CategoryBinding5 {
    public final MaterialCardView cardView;
    public final ImageView imageView3;
    public final TextView titleView;

    public long dirtyFlags = -1;


    /**
     * Four slots and no id map: the card root, the tinted image passed to the parent class, the
     * icon image and the title, in that slot order.
     */
    public ItemCategoryBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ItemCategoryBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 1 
                , (ShapeableImageView) objects[1]
                );
        this.imageView.setTag(null);
        this.cardView = (MaterialCardView) objects[0];
        this.cardView.setTag(null);
        this.imageView3 = (ImageView) objects[2];
        this.imageView3.setTag(null);
        this.titleView = (TextView) objects[3];
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        // Only id 122 is accepted; any other id returns false without storing anything.
        if (122 == variableId) {
            Category category = (Category) variable;
            updateRegistration(0, category);
            this.category = category;
            synchronized(this) {
                dirtyFlags |= 0x1L;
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
                return onChangeCategory((com.lanridex.gartetia.model.Category) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategory(com.lanridex.gartetia.model.Category Category, int fieldId) {
        // Only field 0, the whole-object change, is handled. A change announced for a single
        // property returns false and leaves the views as they are until the category is set again
        // or the bindings are invalidated.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are bound when the category is null: tint color 0, a null icon and a null
        // name.
        int categoryColor = 0;
        String categoryIcon = null;
        String categoryName = null;
        Category category = this.category;

        if ((dirtyFlags & 0x3L) != 0) {


                if (category != null) {
                    // read category.color
                    categoryColor = category.color;
                    // read category.icon
                    categoryIcon = category.icon;
                    // read category.name
                    categoryName = category.name;
                }
        }
        // Example: setVariable(122, category) sets 0x1, and 0x1 & 0x3 is nonzero, so the tint, the
        // icon and the title are all bound in one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setTintColor(this.imageView, categoryColor);
            BindingAdapters.loadImage(this.imageView3, categoryIcon, false);
            TextViewBindingAdapter.setText(this.titleView, categoryName);
        }
    }

}
