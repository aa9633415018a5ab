/*
 * Binds a DeliveryObj to a two-way delivery-settings form. Forward direction: setDeliveryObj, or a
 * property change on the object, sets bits in mDirtyFlags, and executeBindings pushes prices, the
 * delay count, switch states and section visibility into the views. Backward direction: eight
 * InverseBindingListener fields, attached on the full pass to four text inputs and four switches,
 * copy user input into the current DeliveryObj. Bits: 0x1 is a replaced object or id 0; 0x2, 0x4
 * and 0x8 are ids 78, 38 and 37; 0x10, 0x20, 0x40 and 0x80 are the accept flags for guest, region,
 * city and other city (ids 2, 5, 1 and 3); 0x100 is a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.DeliveryObj;

public class DeliveryOptionsBinding extends DeliveryObjBinding  {

    /**
     * Views with ids but no binding go in slots 17 to 25 of the 26-slot array, while slots 0 to 16
     * hold the views that bindings touch.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.iv_delivery_option, 18);
        sViewsWithIds.put(R.id.tv_lbl_dispo, 19);
        sViewsWithIds.put(R.id.sep1, 20);
        sViewsWithIds.put(R.id.radio_delivery, 21);
        sViewsWithIds.put(R.id.rd_imediate, 22);
        sViewsWithIds.put(R.id.rd_delayed, 23);
        sViewsWithIds.put(R.id.sep2, 24);
        sViewsWithIds.put(R.id.bt_next, 25);
    }
    // views
    public final MaterialCardView delayedCard;
    public final TextView delayedLabel;
    public final TextInputEditText delayCountInput;
    public final TextView immediateText;
    public final TextInputLayout regionLayout;
    public final TextInputEditText regionPriceInput;
    public final NestedScrollView scrollView;
    public final TextInputLayout cityLayout;
    public final TextInputEditText cityPriceInput;
    public final TextInputLayout otherCityLayout;
    public final TextInputEditText otherCityPriceInput;
    // Inverse Binding Event Handlers
      public InverseBindingListener regionPriceListener = new InverseBindingListener() {
          @Override
          public void onChange() {
              int regionPriceO = BindingAdapters.getIntText(regionPriceInput);
              DeliveryObj deliveryObj = mDeliveryObj;
              boolean deliveryObjJavaLangObjectNull = (deliveryObj) != (null);
              if (deliveryObjJavaLangObjectNull) {
                  deliveryObj.regionPrice = regionPriceO;
              }
          }
      };
      /**
       * Same pattern for cityPrice: no notification is sent, so cityPriceInput is not rewritten
       * while the user types.
       */
      public InverseBindingListener cityPriceListener = new InverseBindingListener() {
          @Override
          public void onChange() {
              int cityPriceO = BindingAdapters.getIntText(cityPriceInput);
              DeliveryObj deliveryObj = mDeliveryObj;
              boolean deliveryObjJavaLangObjectNull = (deliveryObj) != (null);
              if (deliveryObjJavaLangObjectNull) {
                  deliveryObj.cityPrice = cityPriceO;
              }
          }
      };
      /**
       * Same pattern for otherCityPrice.
       */
      public InverseBindingListener otherCityPriceListener = new InverseBindingListener() {
          @Override
          public void onChange() {
              int otherCityPriceO = BindingAdapters.getIntText(otherCityPriceInput);
              DeliveryObj deliveryObj = mDeliveryObj;
              boolean deliveryObjJavaLangObjectNull = (deliveryObj) != (null);
              if (deliveryObjJavaLangObjectNull) {
                  deliveryObj.otherCityPrice = otherCityPriceO;
              }
          }
      };
      /**
       * Same pattern for delayCount, the value shown in the delayed-delivery card.
       */
      public InverseBindingListener delayCountListener = new InverseBindingListener() {
          @Override
          public void onChange() {
              int delayCountO = BindingAdapters.getIntText(delayCountInput);
              DeliveryObj deliveryObj = mDeliveryObj;
              boolean deliveryObjJavaLangObjectNull = (deliveryObj) != (null);
              if (deliveryObjJavaLangObjectNull) {
                  deliveryObj.delayCount = delayCountO;
              }
          }
      };
      /**
       * Turning the guest switch sets all four accept flags to its value and notifies ids 2, 5, 1
       * and 3. Example: all flags false, the user turns switchOne on, and all four become true.
       * Bits 0x10, 0x20, 0x40 and 0x80 are set, so the next pass shows container, dividerThree and
       * the three price layouts and checks switchTwo to switchFour. The inequality test skips a
       * callback that carries the value already stored, such as the one caused by setChecked in
       * executeBindings, so zone switches the user set one by one are left alone.
       */
      public InverseBindingListener guestDeliveryListener = new InverseBindingListener() {
              @Override
              public void onChange() {
                  boolean guestDeliveryIsChecked = switchOne.isChecked();
                  DeliveryObj deliveryObj = mDeliveryObj;

                  if (deliveryObj != null && deliveryObj.acceptGuestDelivery != guestDeliveryIsChecked) {
                      // accepting guest delivery switches every delivery zone along with it
                      deliveryObj.acceptGuestDelivery = guestDeliveryIsChecked;
                      deliveryObj.notifyPropertyChanged(2);

                      deliveryObj.acceptRegionDelivery = guestDeliveryIsChecked;
                      deliveryObj.notifyPropertyChanged(5);

                      deliveryObj.acceptCityDelivery = guestDeliveryIsChecked;
                      deliveryObj.notifyPropertyChanged(1);

                      deliveryObj.acceptOtherCityDelivery = guestDeliveryIsChecked;
                      deliveryObj.notifyPropertyChanged(3);

                  }

              }
          };
      /**
       * Changes only acceptRegionDelivery and notifies id 5, which sets bit 0x20 so that
       * regionLayout visibility and switchTwo are refreshed; unlike the guest listener it has no
       * equality test.
       */
      public InverseBindingListener regionDeliveryListener = new InverseBindingListener() {
              @Override
              public void onChange() {
                  boolean regionDeliveryIsChecked = switchTwo.isChecked();
                  DeliveryObj deliveryObj = mDeliveryObj;

                  if (deliveryObj != null) {
                      deliveryObj.acceptRegionDelivery = regionDeliveryIsChecked;
                      deliveryObj.notifyPropertyChanged(5);

                  }

              }
          };
      /**
       * Same for the city zone: id 1 sets bit 0x40, which refreshes cityLayout and switchThree.
       */
      public InverseBindingListener cityDeliveryListener = new InverseBindingListener() {
              @Override
              public void onChange() {
                  boolean cityDeliveryIsChecked = switchThree.isChecked();
                  DeliveryObj deliveryObj = mDeliveryObj;

                  if (deliveryObj != null) {
                      deliveryObj.acceptCityDelivery = cityDeliveryIsChecked;
                      deliveryObj.notifyPropertyChanged(1);

                  }

              }
          };
      /**
       * Same for other cities: id 3 sets bit 0x80, which refreshes otherCityLayout and switchFour.
       */
      public InverseBindingListener otherCityDeliveryListener = new InverseBindingListener() {
              @Override
              public void onChange() {
                  boolean otherCityDeliveryIsChecked = switchFour.isChecked();
                  DeliveryObj deliveryObj = mDeliveryObj;

                  if (deliveryObj != null) {
                      deliveryObj.acceptOtherCityDelivery = otherCityDeliveryIsChecked;
                      deliveryObj.notifyPropertyChanged(3);

                  }

              }
          };

    public DeliveryOptionsBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 26, null, sViewsWithIds));
    }

    private DeliveryOptionsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // One local field: the DeliveryObj observed in slot 0.
        super(component, root, 1,
            (MaterialButton) bindings[25],
            (ImageView) bindings[18],
            (LinearLayout) bindings[7],
            (RadioGroup) bindings[21],
            (MaterialRadioButton) bindings[23],
            (MaterialRadioButton) bindings[22],
            (View) bindings[20],
            (View) bindings[24],
            (View) bindings[6],
            (SwitchCompat) bindings[5],
            (SwitchCompat) bindings[8],
            (SwitchCompat) bindings[11],
            (SwitchCompat) bindings[14],
            (TextView) bindings[19],
            (TextView) bindings[17]);
        this.container.setTag(null);
        this.delayedCard = (MaterialCardView) bindings[3];
        this.delayedCard.setTag(null);
        this.delayedLabel = (TextView) bindings[2];
        this.delayedLabel.setTag(null);
        this.delayCountInput = (TextInputEditText) bindings[4];
        this.delayCountInput.setTag(null);
        this.dividerThree.setTag(null);
        this.immediateText = (TextView) bindings[1];
        this.immediateText.setTag(null);
        this.regionLayout = (TextInputLayout) bindings[9];
        this.regionLayout.setTag(null);
        this.regionPriceInput = (TextInputEditText) bindings[10];
        this.regionPriceInput.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.cityLayout = (TextInputLayout) bindings[12];
        this.cityLayout.setTag(null);
        this.cityPriceInput = (TextInputEditText) bindings[13];
        this.cityPriceInput.setTag(null);
        this.otherCityLayout = (TextInputLayout) bindings[15];
        this.otherCityLayout.setTag(null);
        this.otherCityPriceInput = (TextInputEditText) bindings[16];
        this.otherCityPriceInput.setTag(null);
        this.switchOne.setTag(null);
        this.switchTwo.setTag(null);
        this.switchThree.setTag(null);
        this.switchFour.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The first full pass also attaches the eight listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is in every mask and is the only bit that attaches listeners, so they are
            // attached again on each full refresh but not when only the object changes.
            mDirtyFlags = 0x100;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Only id 44 is handled; any other id returns false, and a value that is not a DeliveryObj
        // throws ClassCastException.
        if (44 == variableId) {
            setDeliveryObj((DeliveryObj) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setDeliveryObj(DeliveryObj DeliveryObj) {
        // Moves the change listener from the previous DeliveryObj to this one; the inverse
        // listeners need no rewiring because they read mDeliveryObj each time an event fires.
        updateRegistration(0, DeliveryObj);
        this.mDeliveryObj = DeliveryObj;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new object, or null, refreshes every value and
            // visibility but leaves the attached listeners as they are.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeliveryObj((DeliveryObj) object, fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed DeliveryObj property as dirty.
    private boolean onChangeDeliveryObj(DeliveryObj object, int fieldId) {
        // Id 0 is handled as a whole-object change; ids 78, 38 and 37 reach the
        // isImmediateDelivery, deliveryType and delayCount blocks, and ids 2, 5, 1 and 3 reach the
        // four accept flags; an unknown id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x2;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x4;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x8;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x20;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x40;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and zeroes the flags under the lock, so changes arriving during the pass set
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no DeliveryObj bound, these defaults reach the views: switches set to false,
        // setVisible given false, and 0 passed to setIntText.
        boolean deliveryObjAcceptGuestDelivery = false;
        int deliveryObjCityPrice = 0;
        int deliveryObjRegionPrice = 0;
        boolean deliveryObjAcceptOtherCityDelivery = false;
        boolean deliveryObjAcceptRegionDelivery = false;
        int deliveryObjOtherCityPrice = 0;
        int deliveryObjDelayCount = 0;
        com.lanridex.gartetia.model.DeliveryObj deliveryObj = mDeliveryObj;
        boolean deliveryObjIsAcceptCityDelivery = false;
        boolean deliveryObjDeliveryTypeEqualsDelayed = false;
        boolean deliveryObjIsImmediateDelivery = false;

        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x111L) != 0) {
                    if (deliveryObj != null) {
                        // read deliveryObj.acceptGuestDelivery
                        deliveryObjAcceptGuestDelivery = deliveryObj.acceptGuestDelivery;
                    }
            }
            // Prices are read only on full or whole-object passes (0x101), since no property id
            // maps here; after binding, the inputs change only through the user or a new object.
            if ((dirtyFlags & 0x101L) != 0) {
                    if (deliveryObj != null) {
                        // read deliveryObj.cityPrice
                        deliveryObjCityPrice = deliveryObj.cityPrice;
                        // read deliveryObj.regionPrice
                        deliveryObjRegionPrice = deliveryObj.regionPrice;
                        // read deliveryObj.otherCityPrice
                        deliveryObjOtherCityPrice = deliveryObj.otherCityPrice;
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                    if (deliveryObj != null) {
                        // read deliveryObj.acceptRegionDelivery
                        deliveryObjAcceptRegionDelivery = deliveryObj.acceptRegionDelivery;
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    if (deliveryObj != null) {
                        // read deliveryObj.acceptOtherCityDelivery
                        deliveryObjAcceptOtherCityDelivery = deliveryObj.acceptOtherCityDelivery;
                    }
            }
                if ((dirtyFlags & 0x109L) != 0) {
                    if (deliveryObj != null) {
                        // read deliveryObj.delayCount
                        deliveryObjDelayCount = deliveryObj.delayCount;
                    }
                }
                if ((dirtyFlags & 0x141L) != 0) {
                    if (deliveryObj != null) {
                        // read deliveryObj.acceptCityDelivery
                        deliveryObjIsAcceptCityDelivery = deliveryObj.acceptCityDelivery;
                    }
                }
                // A null object yields false without calling equals; otherwise deliveryType is
                // compared with the literal "delayed", and the result drives both delayedLabel and
                // delayedCard.
                if ((dirtyFlags & 0x105L) != 0) {

                        // read deliveryObj.deliveryType.equals("delayed")
                        deliveryObjDeliveryTypeEqualsDelayed = (deliveryObj != null) ? deliveryObj.deliveryType.equals("delayed") : false;
                }
                // Example: bit 0x2 alone (id 78) matches 0x103, so only the visibility of
                // immediateText is recomputed, while prices, switches and the delayed card stay
                // untouched.
                if ((dirtyFlags & 0x103L) != 0) {
                        // read deliveryObj.isImmediateDelivery
                        deliveryObjIsImmediateDelivery = deliveryObj != null ? deliveryObj.isImmediateDelivery() : false;
                }
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // container and dividerThree follow the guest flag, and switchOne is set to it; if
            // setChecked fires guestDeliveryListener, its equality test stops the cascade.
            BindingAdapters.setVisible(this.container, deliveryObjAcceptGuestDelivery);
            BindingAdapters.setVisible(this.dividerThree, deliveryObjAcceptGuestDelivery);
            CompoundButtonBindingAdapter.setChecked(this.switchOne, deliveryObjAcceptGuestDelivery);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            BindingAdapters.setVisible(this.immediateText, deliveryObjIsImmediateDelivery);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // All three price inputs are rewritten from the model together on full or whole-object
            // passes.
            BindingAdapters.setIntText(this.regionPriceInput, deliveryObjRegionPrice);
            BindingAdapters.setIntText(this.cityPriceInput, deliveryObjCityPrice);
            BindingAdapters.setIntText(this.otherCityPriceInput, deliveryObjOtherCityPrice);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The before, on and after callbacks are null, so only the inverse listener runs after
            // a text change.
            TextViewBindingAdapter.setTextWatcher(this.regionPriceInput, null, null, null, regionPriceListener);
            TextViewBindingAdapter.setTextWatcher(this.cityPriceInput, null, null, null, cityPriceListener);
            TextViewBindingAdapter.setTextWatcher(this.otherCityPriceInput, null, null, null, otherCityPriceListener);
            TextViewBindingAdapter.setTextWatcher(this.delayCountInput, null, null, null, delayCountListener);
            // The check-change listener slot is null, so only the inverse listener hears the
            // switch.
            CompoundButtonBindingAdapter.setListeners(this.switchOne, null, guestDeliveryListener);
            CompoundButtonBindingAdapter.setListeners(this.switchTwo, null, regionDeliveryListener);
            CompoundButtonBindingAdapter.setListeners(this.switchThree, null, cityDeliveryListener);
            CompoundButtonBindingAdapter.setListeners(this.switchFour, null, otherCityDeliveryListener);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            BindingAdapters.setVisible(this.cityLayout, deliveryObjIsAcceptCityDelivery);
            CompoundButtonBindingAdapter.setChecked(this.switchThree, deliveryObjIsAcceptCityDelivery);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            BindingAdapters.setVisible(this.otherCityLayout, deliveryObjAcceptOtherCityDelivery);
            CompoundButtonBindingAdapter.setChecked(this.switchFour, deliveryObjAcceptOtherCityDelivery);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // Both delayed views share one flag, so the delay card and its label appear together.
            BindingAdapters.setVisible(this.delayedLabel, deliveryObjDeliveryTypeEqualsDelayed);
            BindingAdapters.setVisible(this.delayedCard, deliveryObjDeliveryTypeEqualsDelayed);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // delayCount is rewritten from the model on id 37, on a whole-object change or on a
            // full pass.
            BindingAdapters.setIntText(this.delayCountInput, deliveryObjDelayCount);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            BindingAdapters.setVisible(this.regionLayout, deliveryObjAcceptRegionDelivery);
            CompoundButtonBindingAdapter.setChecked(this.switchTwo, deliveryObjAcceptRegionDelivery);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
