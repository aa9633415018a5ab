/*
 * Binds an announcement form to a PriceObj and an Annonce in both directions. Setters and observed
 * property changes set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, clears them, recomputes only the values whose masks they touch, and
 * pushes the results into switches, text fields and visibility. User edits flow back through the
 * InverseBindingListener fields, which copy a checkbox or text value into the model and notify
 * property ids that set dirty bits again. The two step buttons reach onItemClick through
 * PositionClickListener and move the delivery discount percentage by one. Published and negotiable
 * are plain Boolean variables that only affect visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.PriceObj;

import app.binding.BindingAdapters;
import app.ui.click.PositionClickListener;
import app.ui.click.PositionClickListener.ItemClickCallback;
import app.validation.binding.EmptyBindingAdapter;

public class AnnonceFormBinding5 extends AnnonceFormBinding4 implements ItemClickCallback {

    /**
     * Maps the ids of views that carry no binding expression to slots 34 to 53 of the array that
     * mapBindings fills, so the constructor can pass them to the superclass by index.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Views addressed only by slot number; in the constructor each one is read from bindings[N],
     * where N matches its name suffix.
     */
    public final CoordinatorLayout mboundView0;
    public final ConstraintLayout mboundView1;
    public final TextInputEditText mboundView2;
    public final TextView mboundView20;
    public final MaterialCardView mboundView21;
    public final ImageButton mboundView22;
    public final TextInputEditText mboundView23;
    public final ImageButton mboundView24;
    public final TextView mboundView25;
    public final MaterialCheckBox mboundView30;
    public final MaterialCheckBox mboundView31;
    public final MaterialCheckBox mboundView32;
    public final ProgressBar mboundView33;
    /**
     * Click listeners for the two step buttons: mCallback24 is built with id 1 and mCallback25
     * with id 2, the two cases that onItemClick handles.
     */
    public final View.OnClickListener mCallback25;
    public final View.OnClickListener mCallback24;
    // listeners
    public InverseBindingListener offertCheckListener = new InverseBindingListener() {
        // Runs when the checked state of featuredSwitch changes and copies that state into
        // priceObj.offertAvailable; it does nothing while no PriceObj is bound.
        @Override
        public void onChange() {
            // Inverse of priceObj.offertAvailable
            //         is featuredSwitch.isChecked()
            boolean offertAvailableJavaLangBooleanFeaturedSwitchIsChecked = featuredSwitch.isChecked();
            // localize variables for thread safety
            // priceObj != null
            boolean priceObjJavaLangObjectNull = false;
            // priceObj
            PriceObj priceObj = mPriceObj;

            priceObjJavaLangObjectNull = (priceObj) != (null);
            if (priceObjJavaLangObjectNull) {
                priceObj.offertAvailable = offertAvailableJavaLangBooleanFeaturedSwitchIsChecked;
                // Property id 125 is the one onChangePriceObj turns into bit 0x20, which reruns
                // the featuredSwitch block and the offer-visibility blocks in executeBindings.
                priceObj.notifyPropertyChanged(125);
                // Whichever way the switch moved, sold is also reset to false through setSold.
                priceObj.setSold(false);
            }
        }
    };
    /**
     * Copies the integer read from mboundView2 into priceObj.price whenever that text changes;
     * setTextWatcher attaches it in the full-rebind block of executeBindings.
     */
    public InverseBindingListener priceInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of priceObj.price
            //         is BindingAdapters.getIntText(mboundView2)
            int priceObjPrice = BindingAdapters.getIntText(mboundView2);
            // localize variables for thread safety
            // priceObj != null
            boolean priceObjJavaLangObjectNull = false;
            // priceObj
            PriceObj priceObj = mPriceObj;

            priceObjJavaLangObjectNull = (priceObj) != (null);
            if (priceObjJavaLangObjectNull) {
                priceObj.price = priceObjPrice;
                // Of the ids notified here, onChangePriceObj handles only 175, which sets bit
                // 0x2000 and rereads getNetPrice into contactLabel. Bit 0x10 for the price text is
                // not set, so the field being typed in is not rewritten. Example: typing 5000
                // stores price 5000, and the next binding pass shows the new net price.
                priceObj.notifyPropertyChanged(175);
                priceObj.notifyPropertyChanged(67);
                priceObj.notifyPropertyChanged(68);
            }
        }
    };
    /**
     * Copies the integer from mboundView23 into the delivery discount percentage through
     * setDeliveryDiscountPercentageQuietly, not through the setter that the step buttons in
     * onItemClick use.
     */
    public InverseBindingListener quantityInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of priceObj.deliveryDiscountPercentage
            //         is BindingAdapters.getIntText(mboundView23)
            int priceObjDeliveryDiscountPercentage = BindingAdapters.getIntText(mboundView23);
            // localize variables for thread safety
            // priceObj != null
            boolean priceObjJavaLangObjectNull = false;
            // priceObj
            PriceObj priceObj = mPriceObj;

            priceObjJavaLangObjectNull = (priceObj) != (null);
            if (priceObjJavaLangObjectNull) {
                priceObj.setDeliveryDiscountPercentageQuietly(priceObjDeliveryDiscountPercentage);
            }
        }
    };
    /**
     * This listener and the next two share one shape. Each reads mboundView30, 31 or 32 and, if an
     * Annonce is bound, passes the value to its whatsapp, sms or phone contact setter. The display
     * direction is handled by the 0x24002, 0x28002 and 0x30002 blocks of executeBindings.
     */
    public InverseBindingListener annonceFlag1Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of annonce.whatsappContactable
            //         is mboundView30.isChecked()
            boolean annonceWhatsappContactable = mboundView30.isChecked();
            // localize variables for thread safety
            // annonce
            Annonce annonce = mAnnonce;
            // annonce != null
            boolean annonceJavaLangObjectNull = false;

            annonceJavaLangObjectNull = (annonce) != (null);
            if (annonceJavaLangObjectNull) {

                annonce.setWhatsappContactable(annonceWhatsappContactable);
            }
        }
    };
    public InverseBindingListener annonceFlag2Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of annonce.smsContactable
            //         is mboundView31.isChecked()
            boolean annonceSmsContactable = mboundView31.isChecked();
            // localize variables for thread safety
            // annonce
            Annonce annonce = mAnnonce;
            // annonce != null
            boolean annonceJavaLangObjectNull = false;

            annonceJavaLangObjectNull = (annonce) != (null);
            if (annonceJavaLangObjectNull) {

                annonce.setSmsContactable(annonceSmsContactable);
            }
        }
    };
    public InverseBindingListener annonceFlag3Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of annonce.phoneContactable
            //         is mboundView32.isChecked()
            boolean annoncePhoneContactable = mboundView32.isChecked();
            // localize variables for thread safety
            // annonce
            Annonce annonce = mAnnonce;
            // annonce != null
            boolean annonceJavaLangObjectNull = false;

            annonceJavaLangObjectNull = (annonce) != (null);
            if (annonceJavaLangObjectNull) {

                annonce.setPhoneContactable(annoncePhoneContactable);
            }
        }
    };
    /**
     * Reads the integer from titleInput into priceObj.prixPromo and notifies the same ids as the
     * price listener, so the net price is refreshed the same way.
     */
    public InverseBindingListener promoPriceListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of priceObj.prixPromo
            //         is BindingAdapters.getIntText(titleInput)
            int priceObjPrixPromo = BindingAdapters.getIntText(titleInput);
            // localize variables for thread safety
            // priceObj != null
            boolean priceObjJavaLangObjectNull = false;
            // priceObj
            PriceObj priceObj = mPriceObj;

            priceObjJavaLangObjectNull = (priceObj) != (null);
            if (priceObjJavaLangObjectNull) {
                priceObj.prixPromo = priceObjPrixPromo;
                priceObj.notifyPropertyChanged(175);
                priceObj.notifyPropertyChanged(67);
                priceObj.notifyPropertyChanged(68);
            }
        }
    };
    /**
     * Copies activeSwitch into priceObj.acceptPayment. Id 4 becomes bit 0x200, which reruns the
     * payment visibility blocks, and id 175 becomes bit 0x2000, which refreshes the net price.
     */
    public InverseBindingListener acceptPaymentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of priceObj.acceptPayment
            //         is swActivate.isChecked()
            boolean priceObjAcceptPayment = activeSwitch.isChecked();
            // localize variables for thread safety
            // priceObj != null
            boolean priceObjJavaLangObjectNull = false;
            // priceObj
            PriceObj priceObj = mPriceObj;

            priceObjJavaLangObjectNull = (priceObj) != (null);
            if (priceObjJavaLangObjectNull) {
                priceObj.acceptPayment = priceObjAcceptPayment;
                priceObj.notifyPropertyChanged(4);
                priceObj.notifyPropertyChanged(175);
            }
        }
    };
    /**
     * Passes the state of sellSwitch to setSold, whereas the price and payment listeners assign
     * fields and notify ids directly.
     */
    public InverseBindingListener secondCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of priceObj.sold
            //         is sellSwitch.isChecked()
            boolean priceObjSold = sellSwitch.isChecked();
            // localize variables for thread safety
            // priceObj != null
            boolean priceObjJavaLangObjectNull = false;
            // priceObj
            PriceObj priceObj = mPriceObj;

            priceObjJavaLangObjectNull = (priceObj) != (null);
            if (priceObjJavaLangObjectNull) {

                priceObj.setSold(priceObjSold);
            }
        }
    };

    static {
        // Slots 34 to 53 follow the 34 tagged views in slots 0 to 33, which gives the 54 entries
        // that mapBindings is asked to fill.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 34);
        sViewsWithIds.put(R.id.tip_price, 35);
        sViewsWithIds.put(R.id.sep2, 36);
        sViewsWithIds.put(R.id.bt_edit_address, 37);
        sViewsWithIds.put(R.id.barrier3, 38);
        sViewsWithIds.put(R.id.rd_normal_delivery, 39);
        sViewsWithIds.put(R.id.rd_discount_delivery, 40);
        sViewsWithIds.put(R.id.rd_free_delivery, 41);
        sViewsWithIds.put(R.id.barrier2, 42);
        sViewsWithIds.put(R.id.sep6, 43);
        sViewsWithIds.put(R.id.iv_money, 44);
        sViewsWithIds.put(R.id.tv_income_money, 45);
        sViewsWithIds.put(R.id.sep7, 46);
        sViewsWithIds.put(R.id.barrier_bottom, 47);
        sViewsWithIds.put(R.id.lyt_policy, 48);
        sViewsWithIds.put(R.id.iv_policy, 49);
        sViewsWithIds.put(R.id.tv_policy, 50);
        sViewsWithIds.put(R.id.tv_policy_desc, 51);
        sViewsWithIds.put(R.id.bt_info_fees, 52);
        sViewsWithIds.put(R.id.bt_next, 53);
    }

    /**
     * mapBindings walks the root once and fills a 54-slot array with the views found by tag or by
     * the ids in sViewsWithIds; the private constructor then hands them out by index.
     */
    public AnnonceFormBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, null, sViewsWithIds));
    }

    private AnnonceFormBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 holds the PriceObj and slot 1 the
        // Annonce, as registered by setPriceObj and setAnnonce.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.Barrier) bindings[42]
                , (androidx.constraintlayout.widget.Barrier) bindings[38]
                , (androidx.constraintlayout.widget.Barrier) bindings[47]
                , (com.google.android.material.button.MaterialButton) bindings[37]
                , (com.google.android.material.button.MaterialButton) bindings[52]
                , (com.google.android.material.button.MaterialButton) bindings[53]
                , (com.google.android.material.card.MaterialCardView) bindings[15]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[49]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (android.widget.RadioGroup) bindings[19]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[40]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[41]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[39]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[36]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[43]
                , (android.view.View) bindings[46]
                , (androidx.appcompat.widget.SwitchCompat) bindings[10]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
                , (android.widget.TextView) bindings[34]
                , (com.google.android.material.textfield.TextInputLayout) bindings[35]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[51]
        );
        // Each captured view has the tag cleared that mapBindings used to find it.
        this.photoCard.setTag(null);
        this.featuredSwitch.setTag(null);
        this.photo1.setTag(null);
        this.photo2.setTag(null);
        this.photo5.setTag(null);
        this.photoRow.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (MaterialCardView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (ImageButton) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextInputEditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (ImageButton) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView30 = (MaterialCheckBox) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (MaterialCheckBox) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (MaterialCheckBox) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (ProgressBar) bindings[33];
        this.mboundView33.setTag(null);
        this.titleInput.setTag(null);
        this.typeGroup.setTag(null);
        this.photoList.setTag(null);
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        this.divider4.setTag(null);
        this.divider5.setTag(null);
        this.divider6.setTag(null);
        this.activeSwitch.setTag(null);
        this.sellSwitch.setTag(null);
        this.priceLayout.setTag(null);
        this.priceLabel.setTag(null);
        this.descriptionLabel.setTag(null);
        this.locationLabel.setTag(null);
        this.contactLabel.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the data-binding library
        // find the binding again from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback25 = new PositionClickListener(this, 2);
        mCallback24 = new PositionClickListener(this, 1);
        // Construction ends with a full rebind request, which overwrites the all-ones initial
        // value of mDirtyFlags with 0x20000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20000 is the full-rebind bit. It is part of every mask tied to a variable or
            // property, and only its block attaches the listeners and the validation. Assigning it
            // replaces the flags instead of ORing them, because a full pass recomputes everything.
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, even a single property bit; the flags are read under
            // the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches on variable id, and each id matches the one its setter notifies. Unknown ids
        // return false, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (103 == variableId) {
            setPublished((java.lang.Boolean) variable);
        } else if (138 == variableId) {
            setPriceObj((com.lanridex.gartetia.model.PriceObj) variable);
        } else if (9 == variableId) {
            setAnnonce((com.lanridex.gartetia.model.Annonce) variable);
        } else if (40 == variableId) {
            setNegotiable((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPublished(Boolean Published) {
        this.mPublished = Published;
        synchronized (this) {
            // Bit 0x4 drives only the 0x20004 block, which toggles mboundView1 and the progress
            // bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setPriceObj(PriceObj PriceObj) {
        // Moves the slot-0 property listener from the previous PriceObj to this one, so its later
        // notifyPropertyChanged calls reach onFieldChange.
        updateRegistration(0, PriceObj);
        this.mPriceObj = PriceObj;
        synchronized (this) {
            // Bit 0x1 is part of every PriceObj mask in executeBindings, so replacing the object
            // refreshes every view that depends on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void setAnnonce(Annonce Annonce) {
        // Same pattern for slot 1; bit 0x2 is part of the three contact checkbox masks.
        updateRegistration(1, Annonce);
        this.mAnnonce = Annonce;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setNegotiable(Boolean negotiable) {
        this.mNegotiable = negotiable;
        synchronized (this) {
            // Negotiable has no observable slot; bit 0x8 only enters the 0x20209 payment mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Any other slot returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangePriceObj((com.lanridex.gartetia.model.PriceObj) object, fieldId);
            case 1:
                return onChangeAnnonce((com.lanridex.gartetia.model.Annonce) object, fieldId);
        }
        return false;
    }

    // fieldId values are the generated binding ids of the observed properties
    private boolean onChangePriceObj(PriceObj PriceObj, int fieldId) {
        // fieldId 0 marks the whole object as changed and sets the same bit as replacing it. Each
        // other id sets the bits whose mask in executeBindings rereads that property. For example,
        // 162 sets 0xc0, so both the sold block (0x40) and the offer-tip block (0x80) run.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 134) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 125) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 162) {
            synchronized (this) {
                mDirtyFlags |= 0xc0L;
            }
            return true;
        } else if (fieldId == 140) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 50) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 42) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 69) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 175) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAnnonce(Annonce Annonce, int fieldId) {
        // Ids 92, 90 and 86 set 0x4000, 0x8000 and 0x10000, which are read by the whatsapp, sms
        // and phone checkbox masks respectively.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 92) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 90) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 86) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and then zeroed under the lock, so changes that arrive during this
        // pass set new bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean published = mPublished;
        com.lanridex.gartetia.model.PriceObj priceObj = mPriceObj;
        com.lanridex.gartetia.model.Annonce annonce = mAnnonce;
        java.lang.Boolean negotiable = mNegotiable;
        boolean publishedValue;
        boolean notPublished;
        // Example: published null unboxes to false, so notPublished is true, mboundView1 is shown
        // and the progress bar mboundView33 is hidden.
        if ((dirtyFlags & 0x20004L) != 0) {
            publishedValue = ViewDataBinding.safeUnbox(published);
            notPublished = ViewDataBinding.safeUnbox(!publishedValue);
        } else {
            publishedValue = false;
            notPublished = false;
        }
        boolean isDiscountDelivery;
        boolean acceptPayment;
        boolean noPayment;
        boolean isFreeDelivery;
        boolean offertAvailable;
        int debtPrice;
        int price;
        int deliveryDiscountPercentage;
        int prixPromo;
        boolean noOffert;
        boolean sold;
        // 0x23ff9 is the union of every PriceObj-related bit (0x1, 0x8, 0x10 through 0x2000) plus
        // the full-rebind bit. When none of them is set, every PriceObj-derived local falls back
        // to false or 0.
        if ((dirtyFlags & 0x23ff9L) != 0) {
            if ((dirtyFlags & 0x20401L) != 0 && priceObj != null) {
                // Delivery type is matched against fixed literals; a null priceObj leaves both
                // delivery flags false.
                isDiscountDelivery = priceObj.deliveryType.equals("discount_delivery");
            } else {
                isDiscountDelivery = false;
            }
            sold = (dirtyFlags & 0x20041L) != 0 && priceObj != null ? priceObj.isSold() : false;
            // getNetPrice is read only for bit 0x2000 (property 175), priceObj replacement or a
            // full rebind; a null priceObj gives 0.
            debtPrice = (dirtyFlags & 0x22001L) != 0 && priceObj != null ? priceObj.getNetPrice() : 0;
            // Bit 0x8 (negotiable) belongs to this mask because acceptPayment decides which
            // negotiable-based values are needed later.
            long paymentDirty = dirtyFlags & 0x20209L;
            if (paymentDirty != 0) {
                if (priceObj != null) {
                    acceptPayment = priceObj.acceptPayment;
                } else {
                    acceptPayment = false;
                }
                // schedule the negotiable-dependent branches
                if (paymentDirty != 0) {
                    // These extra bits steer later reads. When payment is accepted, 0x80000 and
                    // 0x200000 satisfy the 0x280000 and 0x200000 checks, so negotiableValue and
                    // notNegotiable are computed only in that case.
                    if (acceptPayment) {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x200000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x20201L) != 0) {
                    noPayment = !acceptPayment;
                } else {
                    noPayment = false;
                }
            } else {
                acceptPayment = false;
                noPayment = false;
            }
            isFreeDelivery = (dirtyFlags & 0x21001L) != 0 && priceObj != null ? priceObj.deliveryType.equals("free_delivery") : false;
            // safeUnbox turns a missing value into 0, so a null priceObj shows 0 in titleInput.
            prixPromo = (dirtyFlags & 0x20101L) != 0 ? ViewDataBinding.safeUnbox(priceObj != null ? priceObj.prixPromo : null) : 0;
            deliveryDiscountPercentage = (dirtyFlags & 0x20801L) != 0 && priceObj != null ? priceObj.getDeliveryDiscountPercentage() : 0;
            if ((dirtyFlags & 0x20011L) != 0 && priceObj != null) {
                price = priceObj.price;
            } else {
                price = 0;
            }
            // 0x200a1 covers priceObj, property 125 (0x20) and property 162 (0x80). It contains
            // every bit of the 0x20021 featuredSwitch mask, so offertAvailable and noOffert are
            // computed whenever that block runs.
            long offertDirty = dirtyFlags & 0x200a1L;
            if (offertDirty != 0) {
                if (priceObj != null) {
                    offertAvailable = priceObj.offertAvailable;
                } else {
                    offertAvailable = false;
                }
                noOffert = !offertAvailable;
                if (offertDirty != 0) {
                    if (noOffert) {
                        // 0x800000 makes the later isSold read happen only when no offer is
                        // available.
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                offertAvailable = false;
                noOffert = false;
            }
        } else {
            offertAvailable = false;
            isFreeDelivery = false;
            price = 0;
            acceptPayment = false;
            isDiscountDelivery = false;
            noPayment = false;
            deliveryDiscountPercentage = 0;
            noOffert = false;
            sold = false;
            prixPromo = 0;
            debtPrice = 0;
        }
        boolean smsContactable;
        boolean phoneContactable;
        boolean whatsappContactable;
        // 0x3c002 joins the three contact masks; each checkbox value is read only if its own bit,
        // the Annonce bit or the full bit is set.
        if ((dirtyFlags & 0x3c002L) != 0) {
            if ((dirtyFlags & 0x24002L) != 0 && annonce != null) {
                whatsappContactable = annonce.isWhatsappContactable();
            } else {
                whatsappContactable = false;
            }
            if ((dirtyFlags & 0x28002L) != 0 && annonce != null) {
                smsContactable = annonce.isSmsContactable();
            } else {
                smsContactable = false;
            }
            if ((dirtyFlags & 0x30002L) != 0 && annonce != null) {
                phoneContactable = annonce.isPhoneContactable();
            } else {
                phoneContactable = false;
            }
        } else {
            whatsappContactable = false;
            phoneContactable = false;
            smsContactable = false;
        }
        boolean soldWithoutOffert;
        // Example: offertAvailable false and isSold true give soldWithoutOffert true, so
        // tipVisible becomes true and priceLayout is shown. With an offer available the tip stays
        // hidden.
        if ((dirtyFlags & 0x800000L) != 0 && priceObj != null) {
            soldWithoutOffert = priceObj.isSold();
        } else {
            soldWithoutOffert = false;
        }
        boolean negotiableValue;
        boolean notNegotiable;
        // Negotiable is unboxed only when the payment branch set 0x80000 or 0x200000; a null
        // negotiable counts as false.
        if ((dirtyFlags & 0x280000L) != 0) {
            negotiableValue = ViewDataBinding.safeUnbox(negotiable);
            if ((dirtyFlags & 0x200000L) != 0) {
                notNegotiable = !negotiableValue;
            } else {
                notNegotiable = false;
            }
        } else {
            negotiableValue = false;
            notNegotiable = false;
        }
        // Example: acceptPayment true with negotiable false shows photoCard and hides photoList
        // and divider5. With negotiable true the card hides and those two show. With acceptPayment
        // false all three are hidden.
        long paymentDirty = dirtyFlags & 0x20209L;
        boolean paymentCardVisible;
        if (paymentDirty != 0) {
            if (!acceptPayment) {
                negotiableValue = false;
            }
            paymentCardVisible = !acceptPayment ? false : notNegotiable;
        } else {
            negotiableValue = false;
            paymentCardVisible = false;
        }
        long offertDirty = dirtyFlags & 0x200a1L;
        boolean tipVisible = offertDirty != 0 ? noOffert ? soldWithoutOffert : false : false;
        if (paymentDirty != 0) {
            BindingAdapters.setVisible(this.photoCard, paymentCardVisible);
            BindingAdapters.setVisible(this.photoList, negotiableValue);
            BindingAdapters.setVisible(this.divider5, negotiableValue);
        }
        if ((dirtyFlags & 0x20021L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.featuredSwitch, offertAvailable);
            BindingAdapters.setVisible(this.photo5, noOffert);
            BindingAdapters.setVisible(this.divider1, noOffert);
            BindingAdapters.setVisible(this.sellSwitch, noOffert);
        }
        // This block runs only on a full rebind, so each listener and the empty-input validation
        // are attached once per invalidateAll, not on every property change.
        if ((dirtyFlags & 0x20000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.featuredSwitch, null, offertCheckListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, priceInputListener);
            this.mboundView22.setOnClickListener(mCallback24);
            TextViewBindingAdapter.setTextWatcher(this.mboundView23, null, null, null, quantityInputListener);
            this.mboundView24.setOnClickListener(mCallback25);
            CompoundButtonBindingAdapter.setListeners(this.mboundView30, null, annonceFlag1Listener);
            CompoundButtonBindingAdapter.setListeners(this.mboundView31, null, annonceFlag2Listener);
            CompoundButtonBindingAdapter.setListeners(this.mboundView32, null, annonceFlag3Listener);
            TextInputEditText textView = this.titleInput;
            // Turns on empty-input validation for titleInput, with the empty_error_message string
            // as the error text.
            EmptyBindingAdapter.bindEmptyValidation(textView, true, textView.getResources().getString(R.string.empty_error_message), true);
            TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, promoPriceListener);
            CompoundButtonBindingAdapter.setListeners(this.activeSwitch, null, acceptPaymentListener);
            CompoundButtonBindingAdapter.setListeners(this.sellSwitch, null, secondCheckListener);
        }
        // The two groups of views are complementary: photo1, photoRow and priceLabel show when
        // payment is not accepted, and the others show when it is.
        if ((dirtyFlags & 0x20201L) != 0) {
            BindingAdapters.setVisible(this.photo1, noPayment);
            BindingAdapters.setVisible(this.photo2, acceptPayment);
            BindingAdapters.setVisible(this.photoRow, noPayment);
            BindingAdapters.setVisible(this.typeGroup, acceptPayment);
            BindingAdapters.setVisible(this.divider4, acceptPayment);
            BindingAdapters.setVisible(this.divider6, acceptPayment);
            CompoundButtonBindingAdapter.setChecked(this.activeSwitch, acceptPayment);
            BindingAdapters.setVisible(this.priceLabel, noPayment);
            BindingAdapters.setVisible(this.descriptionLabel, acceptPayment);
            BindingAdapters.setVisible(this.locationLabel, acceptPayment);
        }
        if ((dirtyFlags & 0x20004L) != 0) {
            BindingAdapters.setVisible(this.mboundView1, notPublished);
            BindingAdapters.setVisible(this.mboundView33, publishedValue);
        }
        if ((dirtyFlags & 0x20011L) != 0) {
            // setIntText writes price into mboundView2, and priceInputListener reads it back with
            // getIntText.
            BindingAdapters.setIntText(this.mboundView2, price);
        }
        if ((dirtyFlags & 0x20401L) != 0) {
            // The discount-delivery text and card appear together, only when deliveryType is
            // discount_delivery.
            BindingAdapters.setVisible(this.mboundView20, isDiscountDelivery);
            BindingAdapters.setVisible(this.mboundView21, isDiscountDelivery);
        }
        if ((dirtyFlags & 0x20801L) != 0) {
            BindingAdapters.setIntText(this.mboundView23, deliveryDiscountPercentage);
        }
        if ((dirtyFlags & 0x21001L) != 0) {
            // The free-delivery text shows only when deliveryType is free_delivery.
            BindingAdapters.setVisible(this.mboundView25, isFreeDelivery);
        }
        if ((dirtyFlags & 0x24002L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView30, whatsappContactable);
        }
        if ((dirtyFlags & 0x28002L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView31, smsContactable);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView32, phoneContactable);
        }
        if ((dirtyFlags & 0x20101L) != 0) {
            // titleInput displays prixPromo, and promoPriceListener writes it back.
            BindingAdapters.setIntText(this.titleInput, prixPromo);
        }
        if ((dirtyFlags & 0x20041L) != 0) {
            // divider2 visibility and the sellSwitch checked state both follow sold.
            BindingAdapters.setVisible(this.divider2, sold);
            CompoundButtonBindingAdapter.setChecked(this.sellSwitch, sold);
        }
        if (offertDirty != 0) {
            // tipVisible is derived from offertDirty, so the tip is refreshed with the same bits
            // as the offer values.
            BindingAdapters.setVisible(this.priceLayout, tipVisible);
        }
        if ((dirtyFlags & 0x22001L) != 0) {
            // setPriceFcfa shows getNetPrice in contactLabel. It refreshes on property 175, which
            // the price, promo and payment listeners all notify.
            BindingAdapters.setPriceFcfa(this.contactLabel, debtPrice);
        }
    }

    /**
     * Handles the step buttons: sourceId 1 (mboundView22) lowers and sourceId 2 (mboundView24)
     * raises the delivery discount percentage by one through setDeliveryDiscountPercentage.
     * Example: 10 becomes 9 or 11. No bound is applied here, nothing happens without a bound
     * PriceObj, and other ids are ignored.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // priceObj
        PriceObj priceObj = mPriceObj;
        // priceObj.deliveryDiscountPercentage
        int priceObjDeliveryDiscountPercentage = 0;
        // priceObj.deliveryDiscountPercentage
        int priceObjDeliveryDiscountPercentage1 = 0;
        // priceObj != null
        boolean priceObjJavaLangObjectNull = false;

        switch (sourceId) {
            case 2: {
                // priceObj
                priceObj = mPriceObj;
                // priceObj != null
                priceObjJavaLangObjectNull = (priceObj) != (null);
                if (priceObjJavaLangObjectNull) {


                    // priceObj.deliveryDiscountPercentage
                    priceObjDeliveryDiscountPercentage1 = priceObj.getDeliveryDiscountPercentage();
                    priceObj.setDeliveryDiscountPercentage(priceObjDeliveryDiscountPercentage1 + 1);
                }
                break;
            }
            case 1: {
                // priceObj
                priceObj = mPriceObj;
                // priceObj != null
                priceObjJavaLangObjectNull = (priceObj) != (null);
                if (priceObjJavaLangObjectNull) {


                    // priceObj.deliveryDiscountPercentage
                    priceObjDeliveryDiscountPercentage = priceObj.getDeliveryDiscountPercentage();
                    priceObj.setDeliveryDiscountPercentage(priceObjDeliveryDiscountPercentage - 1);
                }
                break;
            }
        }
    }

    // dirty flag: one bit per binding waiting to be refreshed
    public long mDirtyFlags = 0xffffffffffffffffL;
}
