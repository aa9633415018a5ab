/*
 * Keeps a coupon card in step with an observable Coupon. setVariable stores and observes it,
 * onChangeCoupon marks a whole-object change with bit 0x1, and invalidateAll uses bit 0x2. When
 * either bit is set, executeBindings reads every field in one pass, derives a unit and a type
 * label from discountType, and pushes the values through formatting adapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.lanridex.gartetia.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CouponItemBinding2 extends CouponDetailBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 7–10 hold views with no bound value; slots 0–6 are the tagged views.
        sViewsWithIds.put(R.id.sep, 7);
        sViewsWithIds.put(R.id.tv_coupon_type, 8);
        sViewsWithIds.put(R.id.tv_date_title, 9);
        sViewsWithIds.put(R.id.tv_coupon_used_value, 10);
    }
    public final com.google.android.material.card.MaterialCardView cardView;
    public final android.widget.TextView couponValueView;

    public CouponItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private CouponItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, used for the coupon.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.couponValueView = (android.widget.TextView) bindings[4];
        this.couponValueView.setTag(null);
        this.codeView.setTag(null);
        this.typeView.setTag(null);
        this.valueView.setTag(null);
        this.expirationView.setTag(null);
        this.usageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so every view rebinds.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only id 122; a value of the wrong type throws at the cast, and any other id
        // returns false.
        if (122 == variableId) {
            com.lanridex.gartetia.model.Coupon coupon = (com.lanridex.gartetia.model.Coupon) variable;
            // Registers the coupon under local id 0 so its change notifications reach
            // onChangeCoupon.
            updateRegistration(0, coupon);
            this.coupon = coupon;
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
                return onChangeCoupon((com.lanridex.gartetia.model.Coupon) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoupon(com.lanridex.gartetia.model.Coupon Coupon, int fieldId) {
        // Only whole-object changes (field id 0) are tracked; notifications for single properties
        // return false and leave the views as they are.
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
            // Snapshot and clear under the lock, so a change made during binding schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date couponCreated = null;
        java.lang.String couponcode = null;
        long couponcouponAnnonceCount = 0;
        boolean couponisFixed = false;
        long couponcouponValue = 0;
        long couponDiscountType = 0;
        com.lanridex.gartetia.model.Coupon coupon = null;
        java.lang.String couponUnit = null;
        java.lang.String couponTypeLabel = null;

        coupon = this.coupon;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null coupon the numbers stay 0 and the code and date stay null.
            if (coupon != null) {
                // read coupon.code
                couponcode = coupon.code;
                // read coupon.couponAnnonceCount
                couponcouponAnnonceCount = coupon.couponAnnonceCount;
                // read coupon.couponValue
                couponcouponValue = coupon.couponValue;
                // read coupon.created
                couponCreated = coupon.created;
                // read coupon.discountType
                couponDiscountType = coupon.discountType;
            }
            // read coupon.discountType == 1
            couponisFixed = (couponDiscountType) == (1);
            if(couponisFixed) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
            // Only a discountType of 1 counts as fixed and gives "FCFA" and "Argent"; 0 (also the
            // null-coupon case), 2 or any other value gives "%" and "Pourcentage".
            if(couponisFixed) {
                couponUnit = "FCFA";
            }
            else {
                couponUnit = "%";
            }
            if(couponisFixed) {
                couponTypeLabel = "Argent";
            }
            else {
                couponTypeLabel = "Pourcentage";
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both long values go through setFormattedLong; for example a couponValue of 500 with
            // discountType 1 puts 500 in couponValueView and "FCFA" in valueView.
            app.binding.BindingAdapters.setFormattedLong(this.couponValueView, couponcouponValue);
            TextViewBindingAdapter.setText(this.codeView, couponcode);
            app.binding.BindingAdapters.setFormattedLong(this.typeView, couponcouponAnnonceCount);
            TextViewBindingAdapter.setText(this.valueView, couponUnit);
            // The created timestamp is what fills expirationView.
            app.binding.BindingAdapters.setDate(this.expirationView, couponCreated);
            TextViewBindingAdapter.setText(this.usageView, couponTypeLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
