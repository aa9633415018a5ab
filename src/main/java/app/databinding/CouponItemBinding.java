/*
 * Binds one coupon card, with the coupon observed in local field slot 0, so both setCoupon and the
 * coupon's own change notifications set bits in dirtyFlags and request a rebind. executeBindings
 * takes and clears the bits. It derives the code, usage sentence and count, value text and
 * expiration date, then writes only the views whose bits are set. The bits are 0x1 for a replaced
 * or wholly changed coupon, 0x8 for a change to field id 57, and 0x10 for a full rebind. 0x20 and
 * 0x40 are set only inside executeBindings, to choose the percent or FCFA value text.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Coupon;

import java.util.Date;

public class CouponItemBinding extends CouponBinding {
  /**
   * Slots 7 to 14 are listed here; slot 0 is the root and slots 1 to 6 are not in this table.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.iv_cancel, 7);
    VIEW_IDS.put(R.id.tv_title, 8);
    VIEW_IDS.put(R.id.v_separate, 9);
    VIEW_IDS.put(R.id.tv_coupon_type_title, 10);
    VIEW_IDS.put(R.id.tv_coupon_type, 11);
    VIEW_IDS.put(R.id.tv_coupon_value_title, 12);
    VIEW_IDS.put(R.id.tv_expiration_date_title, 13);
    VIEW_IDS.put(R.id.tv_usage_limite_title, 14);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final TextView titleView;

  public long dirtyFlags = -1L;

  public CouponItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots: the root plus indices 1 to 14.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
  }

  private CouponItemBinding(DataBindingComponent bindingComponent, View root,     Object[] bindings) {
    // One local field reserves slot 0 for observing the coupon.
    super(bindingComponent, root, 1
        ,(MaterialCardView) bindings[5]
        ,(ImageButton) bindings[7]
        ,(TextView) bindings[1]
        ,(TextView) bindings[11]
        ,(TextView) bindings[10]
        ,(TextView) bindings[2]
        ,(TextView) bindings[12]
        ,(TextView) bindings[3]
        ,(TextView) bindings[13]
        ,(TextView) bindings[8]
        ,(TextView) bindings[4]
        ,(TextView) bindings[14]
        ,(View) bindings[9]
        );
    // Clears the tags mapBindings used to locate the bound views.
    this.cardView.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[6];
    this.titleView.setTag(null);
    this.codeText.setTag(null);
    this.valueText.setTag(null);
    this.expiryText.setTag(null);
    this.discountText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 lies inside both the 0x11 and 0x19 masks, so a full rebind refreshes every bound
      // view.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 31 is the coupon variable id; ids 91 and 32 are taken but change nothing, and any other id
    // returns false.
    if (31 == variableId) {
      setCoupon((Coupon) variable);
    }
    else if (91 == variableId) {
      // accepted, but not bound in this layout
      Boolean input = (Boolean) variable;
    }
    else if (32 == variableId) {
      // accepted, but not bound in this layout
      Boolean current = (Boolean) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCoupon(@Nullable Coupon coupon) {
    // Registers the new coupon in slot 0 so its change notifications reach onFieldChange,
    // replacing whatever was registered there before.
    updateRegistration(0, coupon);
    this.mCoupon = coupon;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  private boolean onChangeCouponExpirationDate(Coupon coupon, int fieldId) {
    // Field id 0 means the whole coupon changed, so it sets the same bit as setCoupon.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 57) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed object; anything else reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeCouponExpirationDate((Coupon) object, fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Coupon coupon = this.mCoupon;
    boolean fixedDiscount = false;
    boolean usageLimitted = false;
    Spanned usageLimitDescription = null;
    String code = null;
    Date expirationDate = null;
    long usageLimitCount = 0;

    // 0x19 covers everything that can affect the expiration date; the nested 0x11 test covers all
    // the other views.
    if ((dirtyFlags & 0x19L) != 0) {
      if ((dirtyFlags & 0x11L) != 0) {
        long discountType;
        if (coupon != null) {
          code = coupon.code;
          // Puts the usage count in bold tags inside a sentence and renders it as a Spanned for
          // the title view.
          usageLimitDescription = Html.fromHtml(String.format("Ce coupon peut être utiliser <b>%s</b> fois par un même utilisateur", coupon.usageLimitCount));
          usageLimitCount = coupon.usageLimitCount;
          discountType = coupon.discountType;
          usageLimitted = coupon.usageLimitted;
        }
        else {
          // A null coupon counts as type 0, so it takes the percent branch.
          discountType = 0L;
        }
        // discount type 1 is a fixed amount in FCFA, any other a percentage
        fixedDiscount = discountType == 1L;
        if (fixedDiscount) {
          // These bits go only into the local copy; they choose which value string the next block
          // builds and never reach the field.
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
      }
      expirationDate = coupon != null ? coupon.expirationDate : null;
    }

    String fixedValueText = null;
    String percentValueText = null;
    // Example: type 1 with value 500 gives "500 FCFA"; type 2 with value 10 gives "10 %"; a null
    // coupon gives "0 %".
    if ((dirtyFlags & 0x60L) != 0) {
      long couponValue = coupon != null ? coupon.couponValue : 0L;
      if ((dirtyFlags & 0x40L) != 0) {
        fixedValueText = couponValue + " FCFA";
      }
      if ((dirtyFlags & 0x20L) != 0) {
        percentValueText = couponValue + " %";
      }
    }

    String couponValueText = null;
    if ((dirtyFlags & 0x11L) != 0) {
      // Only the string matching fixedDiscount was built above, so the other one is null here.
      couponValueText = fixedDiscount ? fixedValueText : percentValueText;
    }

    if ((dirtyFlags & 0x11L) != 0) {
      // The card's visibility follows usageLimitted, which stays false for a null coupon; the
      // count goes to the discount text view as a formatted long.
      BindingAdapters.setVisible(this.cardView, usageLimitted);
      this.titleView.setText(usageLimitDescription);
      TextViewBindingAdapter.setText(this.codeText, code);
      TextViewBindingAdapter.setText(this.valueText, couponValueText);
      BindingAdapters.setFormattedLong(this.discountText, usageLimitCount);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // Runs on 0x8 as well, so a change to field 57 alone updates only this view.
      BindingAdapters.setDate(this.expiryText, expirationDate);
    }
  }
}
