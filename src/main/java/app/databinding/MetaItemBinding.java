/*
 * Binds a Meta to a row with two text views, its name to labelText and its display value to
 * valueText. The Meta is stored and observed through setVariable, and a change reported with field
 * id 0 marks it dirty as a new Meta would. executeBindings then rewrites both texts together
 * whenever the Meta bit or the invalidate-all bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Meta;

public class MetaItemBinding extends MetaBinding4  {

    /**
     * The icon and separator views are found by id into slots 3 and 4 and passed to the superclass
     * as they are.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv, 3);
        viewsWithIds.put(R.id.sep, 4);
    }
    /**
     * This field holds the ConstraintLayout from slot 0; inside the constructor the name root
     * refers to the View parameter instead, and that parameter is what receives the
     * R.id.dataBinding tag.
     */
    public final ConstraintLayout root;

    public MetaItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    // the views are mapped once and handed to the superclass constructor
    private MetaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, filled by the Meta in setVariable.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3], (View) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The invalidate-all bit 0x2 is inside the 0x3 mask, so the first pass sets both texts.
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
            Meta Meta = (Meta) variable;
            updateRegistration(0, Meta);
            this.mMeta = Meta;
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
                return onChangeMeta((Meta) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeta(Meta Meta, int fieldId) {
        // Other field ids return false, so only field id 0 from the Meta rewrites the texts.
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
        String metaDisplayValue = null;
        String metaName = null;
        Meta meta = mMeta;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null Meta leaves both strings null, and null is passed to setText for both
                // views.
                if (meta != null) {
                    // read meta.displayValue
                    metaDisplayValue = meta.getDisplayValue();
                    // read meta.name
                    metaName = meta.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, metaName);
            TextViewBindingAdapter.setText(this.valueText, metaDisplayValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meta
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
