/*
 * Binds a PaymentMethod to a list item: a display name, a short description label and the
 * visibility of a selection container. The method is registered in field slot 0; setting it or a
 * change with variation 0 sets bit 1, a change with variation 157 sets bit 2, and invalidateAll
 * sets bit 4. executeBindings rewrites the texts for bits 1 and 4 and the selection for all three
 * bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.karumi.dexter.R;
import com.lanridex.gartetia.model.PaymentMethod;

import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PaymentMethodItemBinding extends PaymentMethodBinding {

    public static final SparseIntArray sViewsWithIds;
    public final MaterialRippleLayout rippleLayout;
    public final TextView displayNameText;
    public final RelativeLayout selectedContainer;
    public long mDirtyFlags = -1L;

    static {
        // Slots 4 and 5 are the icon and check icon found by id; slots 0–3 are the ripple root,
        // name text, label and selection container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(com.lanridex.gartetia.R.id.check_icon, 5);
    }

    public PaymentMethodItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private PaymentMethodItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The super call takes the check icon, icon and label views; the remaining views are kept
        // as fields of this class.
        super(component, view, 1,
                (ImageView) bindings[5], (ImageView) bindings[4], (TextView) bindings[2]);
        this.rippleLayout = (MaterialRippleLayout) bindings[0];
        this.rippleLayout.setTag(null);
        this.displayNameText = (TextView) bindings[1];
        this.displayNameText.setTag(null);
        this.selectedContainer = (RelativeLayout) bindings[3];
        this.selectedContainer.setTag(null);
        this.labelView.setTag(null);
        view.setTag(com.lanridex.gartetia.R.id.dataBinding, this);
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
        switch (fieldId) {
            case 0:
                PaymentMethod method = (PaymentMethod) object;
                if (variationId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                } else if (variationId == 157) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (122 != variableId) {
            return false;
        }
        PaymentMethod paymentMethod = (PaymentMethod) variable;
        // Registering before storing the field moves change notifications from the previous method
        // to the new one.
        updateRegistration(0, paymentMethod);
        this.paymentMethod = paymentMethod;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(122);
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PaymentMethod paymentMethod = this.paymentMethod;
        String displayName = null;
        boolean selected = false;
        String paymentMethodShotDescription = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a 157 change leaves bit 2; 2 & 0x5 is 0 so the texts are skipped, and 2 &
            // 0x7 is 2 so isSelected() is read and the container's visibility reset.
            if ((dirtyFlags & 0x5L) != 0) {
                if (paymentMethod != null) {
                    paymentMethodShotDescription = paymentMethod.shotDescription;
                    displayName = paymentMethod.displayName;
                }
            }
            // With a null method both texts become null and selected stays false.
            if (paymentMethod != null) {
                selected = paymentMethod.isSelected();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.displayNameText, displayName);
            TextViewBindingAdapter.setText(this.labelView, paymentMethodShotDescription);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisible(this.selectedContainer, selected);
        }
    }

}
