/*
 * Binds one Category to a ripple row of three views: a tint color, an icon image and a name.
 * setVariable, or a change event from the registered Category, sets bit 1 of mDirtyFlags and
 * requests a rebind; invalidateAll sets bit 2. executeBindings takes and clears the flags under
 * the lock, reads color, icon and name once, then pushes them through BindingAdapters and
 * TextViewBindingAdapter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import com.balysv.materialripple.MaterialRippleLayout;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Category;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CategoryItemBinding6 extends CategoryBinding4 {

    public final MaterialRippleLayout mboundView0;

    public final ImageView colorView;

    public final ImageView iconView;

    public final TextView nameView;

    public long mDirtyFlags;

    public CategoryItemBinding6(DataBindingComponent dcomp, View root) {
        super(dcomp, root, 1);
        this.mDirtyFlags = -1L;
        // mapBindings collects the four tagged views of the layout; slots 0 to 3 are cast in order
        // to the root, color, icon and name views.
        Object[] bindings = ViewDataBinding.mapBindings(dcomp, root, 4, null, null);
        this.mboundView0 = (MaterialRippleLayout) bindings[0];
        // mapBindings found this view by its tag; the tag is cleared now that the view is held in
        // a field.
        this.mboundView0.setTag(null);
        this.colorView = (ImageView) bindings[1];
        this.colorView.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only field id 0 sets bit 1; any other id returns false and leaves the flags unchanged.
     */
    private boolean onChangeCategory(Category obj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
           case 0 :
               return onChangeCategory((Category) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (122 == variableId) {
            // Moves the change listener from any previous Category to this one under local field
            // 0, so later changes arrive in onFieldChange as case 0.
            updateRegistration(0, (Category) variable);
            this.mCategory = (Category) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(122);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int colorValue = 0;
        String iconValue = null;
        String nameValue = null;
        Category category = this.mCategory;
        // Mask 3 covers bit 1 (category) and bit 2 (invalidateAll). Example: after setVariable the
        // flags are 1, and 1 & 3 is 1, so all three views are rebound. With a null category the
        // adapters receive color 0 and a null icon and name.
        if ((dirtyFlags & 3L) != 0L) {
            if (category != null) {
                colorValue = category.color;
                iconValue = category.icon;
                nameValue = category.name;
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.setTintColor(this.colorView, colorValue);
            BindingAdapters.loadImage(this.iconView, iconValue, false);
            TextViewBindingAdapter.setText(this.nameView, nameValue);
        }
    }
}
