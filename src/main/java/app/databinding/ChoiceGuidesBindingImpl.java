/*
 * Binds a layout of five images and four guidelines under a ConstraintLayout root. A single
 * Boolean variable is passed to BindingAdapters.setVisible for the root. setVariable with id 81
 * delegates to setSelectedState, which stores the value in mExpanded, sets dirty flag 0x1 and
 * requests a rebind. executeBindings then snapshots and clears the flags. When 0x1 or the
 * invalidate flag 0x2 is set, it unboxes the value and hands it to the adapter. No objects are
 * observed, so onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import com.lanridex.gartetia.R;

public class ChoiceGuidesBindingImpl extends ImageGridBinding  {

    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array; slot 0
     * is the root and slots 1 to 9 hold the images and guidelines.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_choice_product, 1);
        sViewsWithIds.put(R.id.img_choice_livraison, 2);
        sViewsWithIds.put(R.id.img_choice_payement, 3);
        sViewsWithIds.put(R.id.img_received_package, 4);
        sViewsWithIds.put(R.id.img_rate_seller, 5);
        sViewsWithIds.put(R.id.g1, 6);
        sViewsWithIds.put(R.id.g2, 7);
        sViewsWithIds.put(R.id.g3, 8);
        sViewsWithIds.put(R.id.g4, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ChoiceGuidesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ChoiceGuidesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The casts follow the superclass constructor's parameter order, not
        // slot order: guidelines 6 to 9 come first, then the images as slots 2, 3, 1, 5, 4.
        // Reordering would hand the wrong view to each field.
        super(bindingComponent, root, 0
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            );
        // The root is kept in this class because the visibility binding targets it directly.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxExpanded = false;
        Boolean expanded = this.mExpanded;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset value reaches setVisible as
            // false instead of throwing a NullPointerException.
            androidxDatabindingViewDataBindingSafeUnboxExpanded = ViewDataBinding.safeUnbox(expanded);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setVisible(this.rootLayout, androidxDatabindingViewDataBindingSafeUnboxExpanded);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expanded
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the 0x3 mask, so the next pass reapplies visibility.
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
        if (81 == variableId) {
            // Delegating keeps one path for storing the value, setting the dirty bit and notifying
            // listeners.
            this.setSelectedState((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedState(@Nullable Boolean SelectedState) {
        this.mExpanded = SelectedState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The switch is empty because no fields are observed; every notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

}
