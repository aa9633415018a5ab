/*
 * Binds a Meta model to a layout that shows the model's name above a ChipGroup handed to the base
 * class. setVariable stores the model, registers it as observed slot 0 and marks bit 0x1, and
 * onFieldChange marks the same bit when that model reports field 0. invalidateAll marks bit 0x2
 * for a full rebind. executeBindings drains the bits, and because both bits fall inside its 0x3
 * mask, either event rereads the name and writes it into nameView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.ChipGroup;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Meta;

public class ChipGroupBinding extends MetaBinding2  {

    /**
     * Maps the chip group's view id to slot 2 of the bindings array, so mapBindings finds that
     * view by id rather than by a binding tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.chip_group, 2);
    }
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView nameView;

    public ChipGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ChipGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of observed local fields, which matches the single slot 0 that
        // setVariable registers.
        super(bindingComponent, root, 1
                , (ChipGroup) bindings[2]);
        this.container = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view, now that the reference is kept
        // in a field.
        this.container.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit 0x2 and
        // schedules the first bind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (122 == variableId) {
            Meta meta = (Meta) variable;
            updateRegistration(0, meta);
            this.mMeta = meta;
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
            case 0 : {
                Meta meta = (Meta) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits inside the lock, so a change that arrives during the bind
            // sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String metaName = null;
        Meta meta = this.mMeta;

        // With a null model, metaName stays null and the text view is given null; for example,
        // setting the variable to null marks 0x1, and 0x1 & 0x3 = 1 still runs both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
                if (meta != null) {
                    // read meta.name
                    metaName = meta.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, metaName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meta
        flag 1 (0x2L): null
    flag mapping end*/
}
