/*
 * Binds a DeliveryRecipient to a row that shows the recipient's name and phone and shows or hides
 * a container according to the selected state. setVariable registers the recipient as observed
 * slot 0 and marks 0x1. onFieldChange maps the recipient's field 0 to 0x1 and field 157 to 0x2,
 * and invalidateAll marks 0x4. executeBindings takes and clears the bits, then writes the two
 * texts under mask 0x5 and the visibility under mask 0x7.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import com.balysv.materialripple.MaterialRippleLayout;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.DeliveryRecipient;

/**
 * Binds a DeliveryRecipient. Bit 0x1 is the recipient, 0x2 its selected state and 0x4 a
 * full rebind.
 */
public class RecipientBinding extends DeliveryRecipientBinding2  {

    /**
     * The recipient image has no binding expression, so it is mapped by id into slot 4, the last
     * of the five slots passed to mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.img_recipient, 4);
    }
    // views
    @NonNull
    public final MaterialRippleLayout rippleLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final RelativeLayout container;

    public RecipientBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private RecipientBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the image from slot 4 and its name view from slot 2, while this
        // class's nameView comes from slot 1.
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (TextView) bindings[2]);
        this.rippleLayout = (MaterialRippleLayout) bindings[0];
        this.rippleLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.container = (RelativeLayout) bindings[3];
        this.container.setTag(null);
        // The base-class name field is cleared like the others, once super has assigned it.
        this.name.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            DeliveryRecipient recipient = (DeliveryRecipient) variable;
            // Registering the recipient before storing it means later change events from this
            // recipient arrive at onFieldChange case 0.
            updateRegistration(0, recipient);
            this.mRecipient = recipient;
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
                DeliveryRecipient recipient = (DeliveryRecipient) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                else if (fieldId == 157) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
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
            // Taking and clearing the flags in one locked step lets a change that arrives mid-bind
            // queue a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String recipientPhone = null;
        String recipientName = null;
        boolean recipientSelected = false;
        DeliveryRecipient recipient = this.mRecipient;

        if ((dirtyFlags & 0x7L) != 0) {
                // The phone and the name skip the 0x2-only case, so they are not re-read when only
                // the selection changed.
                if ((dirtyFlags & 0x5L) != 0 && recipient != null) {
                    // read recipient.phone
                    recipientPhone = recipient.phone;
                    // read recipient.name
                    recipientName = recipient.name;
                }
                // The selection is re-read on any dirty bit. A null recipient hides the
                // container.
                if (recipient != null) {
                    // read recipient.selected
                    recipientSelected = recipient.isSelected();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, recipientName);
            // The view held as name receives the phone number and nameView receives the name; with
            // a null recipient both are set to null.
            TextViewBindingAdapter.setText(this.name, recipientPhone);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisible(this.container, recipientSelected);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recipient
        flag 1 (0x2L): recipient.selected
        flag 2 (0x4L): null
    flag mapping end*/
}
