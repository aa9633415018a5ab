/*
 * Binds one category row: a clickable container with an icon, the category name, a progress bar
 * and a nested RecyclerView. setVariable stores an observed Category and requests a rebind.
 * executeBindings then reads its loading, checked, name and disabled state and writes enabled
 * state, icon tint, text and visibilities in a single block guarded by the two dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.R;
import com.lanridex.gartetia.model.Category;
import app.binding.BindingAdapters;


public class CategoryItemBinding5 extends CategoryBinding3  {

    /**
     * Puts the view with R.id.icon into slot 6, which the constructor hands to the superclass as
     * its ImageView; the icon field of this class is a different view, slot 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 6);
    }
    // views
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView categoryName;

    public CategoryItemBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CategoryItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: the Category, at index 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[1]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[5]
            );
        this.container.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag(null);
        this.categoryName = (TextView) bindings[3];
        this.categoryName.setTag(null);
        this.progressBar.setTag(null);
        this.list.setTag(null);
        root.setTag(com.lanridex.gartetia.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; both it and the Category bit 0x1 fall under the
                // mask 0x3 in executeBindings.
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
        // Only id 122 is accepted; the Category is registered as observed field 0 before it is
        // stored, so its change callbacks reach onChangeCategory, and any other id returns false.
        if (122 == variableId) {
            Category Category = (Category) variable;
            updateRegistration(0, Category);
            this.mCategory = Category;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(122);
            super.requestRebind();
            variableSet = true;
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
    /**
     * Only a whole-object notification (field id 0) marks work; notifications for single
     * properties return false and cause no rebind, so the row refreshes only on a full change or
     * when the Category is set again.
     */
    private boolean onChangeCategory(Category object, int fieldId) {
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
        Category Category = mCategory;
        java.lang.String categoryNameValue = null;
        boolean checked = false;
        boolean enabled = false;
        long categoryFlags = dirtyFlags & 0x3L;
        boolean categoryLoading;
        int iconTint;
        if (categoryFlags != 0L) {
            boolean categoryDisabled;
            // A null Category leaves the name null and treats the row as not loading, unchecked
            // and enabled.
            if (Category != null) {
                categoryLoading = Category.isLoading();
                checked = Category.checked;
                categoryNameValue = Category.name;
                categoryDisabled = Category.isDisable();
            } else {
                categoryDisabled = false;
                categoryLoading = false;
            }
            if (categoryFlags != 0L) {
                dirtyFlags |= checked ? 8L : 4L;
            }
            // The tint colour is resolved from the icon's resources: grey_80 when checked, grey_5
            // otherwise.
            iconTint = ViewDataBinding.getColorFromResource(icon,
                    checked ? com.lanridex.gartetia.R.color.grey_80 : com.lanridex.gartetia.R.color.grey_5);
            enabled = !categoryDisabled;
        } else {
            categoryLoading = false;
            iconTint = 0;
        }
        // Runs only when bit 0x1 or 0x2 is set; for example checked = true and isDisable() = false
        // makes the container clickable, enabled and focusable, tints the icon grey_80 and shows
        // the list, while the progress bar follows isLoading().
        if ((dirtyFlags & 0x3L) != 0L) {
                this.container.setClickable(enabled);
                View view = this.container;
                // reading the constant makes sure BindingAdapters is initialized
                String tag = BindingAdapters.TAG;
                view.setEnabled(enabled);
                this.container.setFocusable(enabled);
                BindingAdapters.setTintColor(this.icon, iconTint);
                TextViewBindingAdapter.setText(this.categoryName, categoryNameValue);
                BindingAdapters.setVisible(this.progressBar, categoryLoading);
                BindingAdapters.setVisible(this.list, checked);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
