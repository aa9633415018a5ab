/*
 * Binds a Coupon and two Boolean flags to the coupon form, with two-way sync for the code,
 * usage-limit and value fields. Setters record what changed as bits in dirtyFlags (1 coupon, 2
 * saving, 8 valid, 16 full rebind) and request a rebind. executeBindings takes and clears those
 * bits under the object lock, then pushes only the affected values into views. The three
 * InverseBindingListener fields copy edited text back into whichever Coupon is current. They are
 * attached as text watchers only on a full rebind, which the constructor triggers through
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.validation.binding.EmptyBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Coupon;


import java.util.List;


public class CouponFormBinding2 extends CouponFormBinding {
    /**
     * Maps ids of layout views that carry no binding expression to fixed slots 8 to 25 of the
     * array built by mapBindings. The private constructor casts each slot by that same index, so
     * the numbers here and there must stay in step.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Copies the current text of inputCode into the bound Coupon's code. With no Coupon set, the
     * edit is dropped and only the view keeps the text.
     */
    public InverseBindingListener codeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String baseText = TextViewBindingAdapter.getTextString(CouponFormBinding2.this.inputCode);
            Coupon coupon = CouponFormBinding2.this.mCoupon;
            if (coupon != null) {
                coupon.code = baseText;
            }
        }
    };
    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll replaces it
     * with 16. Every read and write of it goes through synchronized(this).
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final View separatorView;
    /**
     * Parses inputValue through BindingAdapters.getIntText and writes the result into
     * usageLimitCount, the same field executeBindings shows in inputValue.
     */
    public InverseBindingListener usageLimitListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int baseValue = BindingAdapters.getIntText(CouponFormBinding2.this.inputValue);
            Coupon coupon = CouponFormBinding2.this.mCoupon;
            if (coupon != null) {
                coupon.usageLimitCount = baseValue;
            }
        }
    };
    /**
     * Parses inputMinAmount and writes it into couponValue, mirroring the forward binding of
     * couponValue into inputMinAmount.
     */
    public InverseBindingListener valueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int baseValue = BindingAdapters.getIntText(CouponFormBinding2.this.inputMinAmount);
            Coupon coupon = CouponFormBinding2.this.mCoupon;
            if (coupon != null) {
                coupon.couponValue = baseValue;
            }
        }
    };

    static {
        VIEW_IDS.put(R.id.bt_close, 8);
        VIEW_IDS.put(R.id.bt_ok, 9);
        VIEW_IDS.put(R.id.lyt_root, 10);
        VIEW_IDS.put(R.id.tip_code_coupon, 11);
        VIEW_IDS.put(R.id.tv_coupon_type, 12);
        VIEW_IDS.put(R.id.radio_group_remise_type, 13);
        VIEW_IDS.put(R.id.cb_pourcentage, 14);
        VIEW_IDS.put(R.id.cb_valeur, 15);
        VIEW_IDS.put(R.id.tip_valeur_coupon, 16);
        VIEW_IDS.put(R.id.lyt_date, 17);
        VIEW_IDS.put(R.id.til_limite_utilisation, 18);
        VIEW_IDS.put(R.id.et_utilisabilite, 19);
        VIEW_IDS.put(R.id.lyt_product, 20);
        VIEW_IDS.put(R.id.tv_title_add_coupon_products, 21);
        VIEW_IDS.put(R.id.ic_product_pick, 22);
        VIEW_IDS.put(R.id.chip_group, 23);
        VIEW_IDS.put(R.id.progress_bar, 24);
        VIEW_IDS.put(R.id.bt_create_coupon, 25);
    }

    public CouponFormBinding2(DataBindingComponent bindingComponent, View root) {
        // The 26 slots hold the root at 0, the views with binding expressions at 1 to 7, and the
        // ids listed in VIEW_IDS at 8 to 25.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, VIEW_IDS));
    }

    private CouponFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up reserves one observable-registration slot, which setCoupon uses for the
        // Coupon. Each cast picks a view by its slot index.
        super(bindingComponent, root, 1, (ImageButton) bindings[8], (MaterialButton) bindings[25], (ImageButton) bindings[9], (MaterialRadioButton) bindings[14], (MaterialRadioButton) bindings[15], (ChipGroup) bindings[23], (TextInputEditText) bindings[1], (TextInputEditText) bindings[4], (TextInputEditText) bindings[19], (TextInputEditText) bindings[2], (ImageButton) bindings[22], (LinearLayout) bindings[17], (RelativeLayout) bindings[20], (LinearLayout) bindings[10], (ProgressBar) bindings[24], (RadioGroup) bindings[13], (SwitchMaterial) bindings[5], (TextInputLayout) bindings[18], (TextInputLayout) bindings[6], (TextInputLayout) bindings[11], (TextInputLayout) bindings[16], (TextView) bindings[12], (TextView) bindings[3], (TextView) bindings[21]);
        this.inputCode.setTag(null);
        this.inputValue.setTag(null);
        this.inputMinAmount.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separatorView = (View) bindings[7];
        this.separatorView.setTag(null);
        this.switchActive.setTag(null);
        this.layoutInputCode.setTag(null);
        this.textViewTitle.setTag(null);
        // Stores the binding on the root view under R.id.dataBinding so it can be looked up from
        // that view later.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 16 so the first executeBindings fills every view and attaches validation and
        // text watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is set, including the full-rebind bit 16 before the first
            // pass.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 16 sits in every mask executeBindings checks (17,
            // 18, 24) and so already covers the other bits.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the Coupon registered in setCoupon, is observed. A change with fieldId 0
        // sets bit 1 so the code and both numeric fields are re-read; any other field id is
        // ignored and returns false.
        if (localFieldId != 0) {
            return false;
        }
        Coupon coupon = (Coupon) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids route to the setters below. Id 11 only stores mApplicableAnnonces, setting
        // no dirty bit and requesting no rebind. Unknown ids return false.
        if (31 == variableId) {
            setCoupon((Coupon) variable);
        } else if (83 == variableId) {
            setSaving((Boolean) variable);
        } else if (11 == variableId) {
            this.mApplicableAnnonces = (List) variable;
        } else if (181 == variableId) {
            setValid((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCoupon(Coupon coupon) {
        // updateRegistration moves the slot-0 observer to the new Coupon before the field is
        // replaced, so onFieldChange hears from the current coupon.
        updateRegistration(0, coupon);
        this.mCoupon = coupon;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void setSaving(Boolean saving) {
        this.mSaving = saving;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public void setValid(Boolean valid) {
        this.mValid = valid;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(181);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        long couponValue;
        long usageLimitCount;
        String code;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running during binding sets fresh
            // bits for the next pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Coupon coupon3 = this.mCoupon;
        Boolean saving2 = this.mSaving;
        Boolean valid2 = this.mValid;
        // Mask 17 is bit 1 or the full rebind. With a null Coupon the values fall back to null
        // text and 0, so clearing the coupon leaves inputCode empty and gives both numeric fields
        // 0.
        if ((17 & dirtyFlags2) != 0 && coupon3 != null) {
            couponValue = coupon3.couponValue;
            code = coupon3.code;
            usageLimitCount = coupon3.usageLimitCount;
        } else {
            couponValue = 0;
            usageLimitCount = 0;
            code = null;
        }
        boolean isValid = false;
        // safeUnbox turns a null Boolean into false. inputCode is therefore enabled exactly when
        // saving is true, and a null saving disables it.
        boolean isSaving = (18 & dirtyFlags2) != 0 ? ViewDataBinding.safeUnbox(saving2) : false;
        if ((24 & dirtyFlags2) != 0) {
            isValid = ViewDataBinding.safeUnbox(valid2);
        }
        if ((18 & dirtyFlags2) != 0) {
            View textInputEditText = this.inputCode;
            String placeholderText = BindingAdapters.TAG;
            textInputEditText.setEnabled(isSaving);
        }
        if ((17 & dirtyFlags2) != 0) {
            TextViewBindingAdapter.setText(this.inputCode, code);
            BindingAdapters.setLongValue(this.inputValue, usageLimitCount);
            BindingAdapters.setLongValue(this.inputMinAmount, couponValue);
        }
        // Runs only on a full rebind, so validators and watchers are installed once per
        // invalidateAll rather than on every coupon change. On the first pass the text is set
        // above before the watchers are attached here, so that initial fill does not call back
        // into the listeners.
        if ((dirtyFlags2 & 16) != 0) {
            EmptyBindingAdapter.bindEmptyValidation(this.inputCode, true, this.inputCode.getResources().getString(R.string.empty_error_message), true);
            TextViewBindingAdapter.setTextWatcher(this.inputCode, null, null, null, this.codeListener);
            TextViewBindingAdapter.setTextWatcher(this.inputValue, null, null, null, this.usageLimitListener);
            EmptyBindingAdapter.bindEmptyValidation(this.inputMinAmount, true, this.inputMinAmount.getResources().getString(R.string.empty_error_message), true);
            TextViewBindingAdapter.setTextWatcher(this.inputMinAmount, null, null, null, this.valueListener);
            TextView textView = this.textViewTitle;
            EmptyBindingAdapter.bindEmptyValidation(textView, true, textView.getResources().getString(R.string.empty_error_message), true);
        }
        // A null valid unboxes to false, which hides the separator and layoutInputCode and
        // unchecks switchActive.
        if ((24 & dirtyFlags2) != 0) {
            BindingAdapters.setVisible(this.separatorView, isValid);
            CompoundButtonBindingAdapter.setChecked(this.switchActive, isValid);
            BindingAdapters.setVisible(this.layoutInputCode, isValid);
        }
    }
}
