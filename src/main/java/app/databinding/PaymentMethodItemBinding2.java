/*
 * Binds one observable PaymentMethod to a selectable card with a logo, title, subtitle, two
 * indicator images and a phone field, and writes what the user types back into the model. A
 * whole-object change sets bit 0x1, field id 157 sets 0x2, field id 128 sets 0x4 and invalidateAll
 * sets 0x8. executeBindings groups the views by mask: logo and texts on 0x9, selection styling on
 * 0xb, phone text on 0xd. The phone field is two-way: executeBindings writes paymentMethod.phone
 * into it, and inputListener, attached only on a full refresh, copies edits back through setPhone.
 */
package app.databinding;

import android.view.View;

import com.lanridex.gartetia.R;

import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class PaymentMethodItemBinding2 extends PaymentMethodBinding2  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id lyt_selected is only located, at slot 8, and passed to the super
        // constructor.
        sViewsWithIds.put(R.id.lyt_selected, 8);
    }
    // views
    public final com.google.android.material.card.MaterialCardView mboundView0;
    public final android.widget.ImageView mboundView4;
    public final android.widget.ImageView mboundView5;
    public final com.google.android.material.textfield.TextInputEditText mboundView7;
    // Inverse Binding Event Handlers
    public InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of paymentMethod.phone
            //         is paymentMethod.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(PaymentMethodItemBinding2.this.mboundView7);
            com.lanridex.gartetia.model.PaymentMethod paymentMethod = PaymentMethodItemBinding2.this.mPaymentMethod;
            boolean paymentMethodJavaLangObjectNull = false;

            paymentMethodJavaLangObjectNull = (paymentMethod) != (null);
            if (paymentMethodJavaLangObjectNull) {
                paymentMethod.setPhone(((java.lang.String) (callbackArg0)));
            }
        }
    };

    public PaymentMethodItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private PaymentMethodItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is a single observable slot, for the payment method under local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.logoImage.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.inputLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
            if (122 == variableId) {
                com.lanridex.gartetia.model.PaymentMethod paymentMethod = (com.lanridex.gartetia.model.PaymentMethod) variable;
                updateRegistration(0, paymentMethod);
                this.mPaymentMethod = paymentMethod;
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
        if (localFieldId != 0) {
            return false;
        }
        com.lanridex.gartetia.model.PaymentMethod paymentMethod = (com.lanridex.gartetia.model.PaymentMethod) object;
        // Returns true only for field ids 0, 157 and 128. Any other field change is ignored and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentMethodIcon = null;
        int paymentMethodIsSelectedIntCardViewAndroidColorPrimaryCardViewAndroidColorGrey20 = 0;
        com.lanridex.gartetia.model.PaymentMethod paymentMethod = this.mPaymentMethod;
        boolean paymentMethodIsSelected = false;
        java.lang.String paymentMethodShotDescription = null;
        java.lang.String paymentMethodPhone = null;
        java.lang.String paymentMethodDisplayName = null;
        boolean paymentMethodIsSelectedBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {

                // Example: after a field 157 change, dirtyFlags is 0x2. Both 0x2 & 0x9 and 0x2 &
                // 0xd are 0, so only the selection block at mask 0xb runs.
                if ((dirtyFlags & 0x9L) != 0) {

                        if (paymentMethod != null) {
                            // read paymentMethod.icon
                            paymentMethodIcon = paymentMethod.icon;
                            // read paymentMethod.shotDescription
                            paymentMethodShotDescription = paymentMethod.shotDescription;
                            // read paymentMethod.displayName
                            paymentMethodDisplayName = paymentMethod.displayName;
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (paymentMethod != null) {
                            // read paymentMethod.phone
                            paymentMethodPhone = paymentMethod.phone;
                        }
                }

                // Selection drives four views together, so they share one mask. A null payment
                // method leaves paymentMethodIsSelected false and is shown as not selected.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (paymentMethod != null) {
                            // read paymentMethod.isSelected
                            paymentMethodIsSelected = paymentMethod.isSelected();
                        }


                        if((dirtyFlags & 0xbL) != 0) {
                            if(paymentMethodIsSelected) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }


                        // read paymentMethod.isSelected ? @color/colorPrimary : @color/grey_20
                        paymentMethodIsSelectedIntCardViewAndroidColorPrimaryCardViewAndroidColorGrey20 = getColorFromResource(this.mboundView0, (paymentMethodIsSelected) ? (R.color.colorPrimary) : (R.color.grey_20));
                    // mboundView5 gets the opposite of the value given to mboundView4 and the
                    // input layout.
                    paymentMethodIsSelectedBoolean = !paymentMethodIsSelected;
                }
        }
        // Logo and texts change only with a new object or a full refresh, never for field 157 or
        // 128 alone.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.loadImage(this.logoImage, paymentMethodIcon, false);
            TextViewBindingAdapter.setText(this.titleText, paymentMethodDisplayName);
            TextViewBindingAdapter.setText(this.subtitleText, paymentMethodShotDescription);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView0.setStrokeColor(paymentMethodIsSelectedIntCardViewAndroidColorPrimaryCardViewAndroidColorGrey20);
            BindingAdapters.setVisible(this.mboundView4, paymentMethodIsSelected);
            BindingAdapters.setVisible(this.mboundView5, paymentMethodIsSelectedBoolean);
            BindingAdapters.setVisible(this.inputLayout, paymentMethodIsSelected);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is already equal,
            // so a typed value echoed back through field 128 does not rewrite the field.
            TextViewBindingAdapter.setText(this.mboundView7, paymentMethodPhone);
        }
        // The watcher is installed only on a full refresh (0x8), which the constructor triggers.
        // It is therefore set once per full refresh, not on every field change.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, inputListener);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentMethod
        flag 1 (0x2L): paymentMethod.isSelected
        flag 2 (0x4L): paymentMethod.phone
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): paymentMethod.isSelected ? @color/colorPrimary : @color/grey_20
        flag 5 (0x20L): paymentMethod.isSelected ? @color/colorPrimary : @color/grey_20
    flag mapping end*/
}
