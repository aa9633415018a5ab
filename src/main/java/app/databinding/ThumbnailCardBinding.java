/*
 * Binds a selectable thumbnail card in which a Boolean selected variable controls an overlay view
 * and a label together. setSelected sets bit 2 and invalidateAll sets bit 4; under mask 0x6
 * executeBindings unboxes the value and passes the same flag to both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Media;

import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class ThumbnailCardBinding extends SelectableImageBinding {

    public static final SparseIntArray sViewsWithIds;
    public final MaterialCardView cardView;
    public final View overlayView;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by id (slot 3); the card, overlay and label are slots 0, 1 and
        // 2, taken from binding tags.
        sViewsWithIds.put(R.id.iv_image, 3);
    }

    public ThumbnailCardBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private ThumbnailCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The super call keeps the image and label, while the card and overlay are fields of this
        // class.
        super(component, view, 0,
                (ImageView) bindings[3], (TextView) bindings[2]);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.overlayView = (View) bindings[1];
        this.overlayView.setTag(null);
        this.labelView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Check if there are pending updates
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int variationId) {
        // The super call passes no field slots, so no field change is handled here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 116 goes to setSelected; ids other than 122 and 116 return false.
        if (122 == variableId) {
            Media media = (Media) variable;
        } else if (116 != variableId) {
            return false;
        } else {
            setSelected((Boolean) variable);
        }
        return true;
    }

    @Override
    public void setSelected(Boolean highlighted) {
        this.selected = highlighted;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(116);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean selected = this.selected;
        boolean androidxDatabindingViewDataBinderSafeUnboxSelected = false;
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null selected into false, so clearing the selection with null acts
            // like passing false.
            androidxDatabindingViewDataBinderSafeUnboxSelected = ViewDataBinding.safeUnbox(selected);
        }
        // Example: setSelected(true) leaves bit 2; 2 & 0x6 is 2, so both views receive true in
        // this pass.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setVisible(overlayView, androidxDatabindingViewDataBinderSafeUnboxSelected);
            BindingAdapters.setVisible(labelView, androidxDatabindingViewDataBinderSafeUnboxSelected);
        }
    }

}
