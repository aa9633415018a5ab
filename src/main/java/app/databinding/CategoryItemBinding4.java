/*
 * Binds one Category to a list row inside a ripple-wrapped root: the icon is loaded from the
 * category's icon string, and the name and the announce count text fill the two text views.
 * setVariable with id 122 registers the category for change events, stores it and marks it dirty,
 * and a whole-object change event sets the same bit. executeBindings takes the flags once under
 * the lock and pushes all three values together whenever the category bit or the full-refresh bit
 * 0x2 is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Category;
import app.binding.BindingAdapters;

public class CategoryItemBinding4 extends CategoryItemBinding3 {

        // views
        @NonNull
        public final com.balysv.materialripple.MaterialRippleLayout rippleRoot;

        public CategoryItemBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // mapBindings walks the inflated tree into a 4-slot array: slot 0 is the ripple root,
            // and slots 1 to 3 are the icon, title and count views handed to the superclass.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
        }
        private CategoryItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 1 is the number of observed fields; local field 0 is the category that
            // setVariable registers.
            super(bindingComponent, root, 1
                    , (android.widget.ImageView) bindings[1]
                    , (android.widget.TextView) bindings[2]
                    , (android.widget.TextView) bindings[3]
                    );
            this.iconView.setTag(null);
            this.titleText.setTag(null);
            this.rippleRoot = (com.balysv.materialripple.MaterialRippleLayout) bindings[0];
            this.rippleRoot.setTag(null);
            this.countText.setTag(null);
            setRootTag(root);
            // Leaves only the 0x2 full-refresh bit set, so the first pass updates every view even
            // before a category arrives.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Assigns rather than ORs, because 0x2 alone is enough: every mask in
                    // executeBindings includes it.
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
            if (122 == variableId) {
                Category category = (Category) variable;
                // Moves the change listener from any previous category to this one under local
                // field 0, so that onFieldChange receives its events.
                updateRegistration(0, category);
                this.mCategory = category;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(122);
                super.requestRebind();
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
            // field id 0: the whole category changed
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
                java.lang.String categoryGetAnnonceCountText = null;
                java.lang.String categoryIcon = null;
                java.lang.String categoryName = null;

                    if ((dirtyFlags & 0x3L) != 0) {
                        // A null category leaves all three values null, and the adapters below are
                        // still called with those nulls.
                        if(category != null) {
                                categoryGetAnnonceCountText = category.getAnnonceCountText();
                                categoryIcon = category.icon;
                                categoryName = category.name;
                        }

                    }
            // Mask 0x3 covers the category bit and the full-refresh bit. After invalidateAll, for
            // example, dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so all three views are bound.
            if ((dirtyFlags & 0x3L) != 0) {
                BindingAdapters.loadImage(this.iconView, categoryIcon, false);
                TextViewBindingAdapter.setText(this.titleText, categoryName);
                TextViewBindingAdapter.setText(this.countText, categoryGetAnnonceCountText);
            }
        }
        // dirty flag
        public long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): category
            flag 1 (0x2L): null
        flag mapping end*/
}
