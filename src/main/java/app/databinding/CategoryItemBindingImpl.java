/*
 * Binds one Category to a row with a radio button, an expand button and a nested list. setVariable
 * stores the category, watches it under local slot 0 and sets bit 0x1. A whole-object change
 * reported through onFieldChange sets the same bit, and invalidateAll sets bit 0x2. Each path ends
 * in requestRebind, after which executeBindings pushes the name, checked state and children into
 * the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.binding.BindingAdapters;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Category;
import com.lanridex.gartetia.widget.BindableRecyclerView;

import java.util.List;

public class CategoryItemBindingImpl extends CategoryBinding  {

    /**
     * Bit 0x1 means the category changed and bit 0x2 means a full refresh; the -1 start value is
     * overwritten by invalidateAll at the end of the constructor.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    public CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots: 0 the root layout, 1 the radio, 2 the button, 3 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observed slots, matching the single slot 0 used for the
        // category.
        super(bindingComponent, root, 1, (ImageButton) bindings[2], (RadioButton) bindings[1], (BindableRecyclerView) bindings[3]
        );
        button.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        radio.setTag(null);
        list.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int fieldVarId, Object object) {
        // 122 is the only variable id accepted; any other id returns false, so the caller knows it
        // was not handled.
        if (122 == fieldVarId) {
            Category v = (Category) object;
            updateRegistration(0, v);
            category = v;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(122);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeCategory((Category) object, fieldId);
            }
            default:
                return false;
        }
    }

    private boolean onChangeCategory(Category changed, int seq) {
        // 0 means the whole object changed
        if (seq == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change flagged while views are
            // being written sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Category model = category;

        boolean modelSelected = false, hasChild = false;
        List<Category> modelChildren = null;
        String modelName = null;
        // Mask 3 covers both the category bit and the full-refresh bit; with a null category every
        // view gets false or null.
        if ((dirtyFlags & 3L) != 0 && model != null) {
            modelSelected = model.checked;
            modelChildren = model.children;
            modelName = model.name;
            // The expand button is shown only when there is at least one child.
            hasChild = modelChildren.size() > 0;
        }
        if ((dirtyFlags & 3L) != 0) {
            BindingAdapters.setVisible(button, hasChild);
            CompoundButtonBindingAdapter.setChecked(radio, modelSelected);
            TextViewBindingAdapter.setText(radio, modelName);
            BindingAdapters.setDataSource(list, modelChildren);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

}
