/*
 * Binds a checkout screen to an Annonce (image, name, quantity, etat label), a delivery address, a
 * free-text note, several visibility switches and three amounts shown through setPriceFcfa. The
 * address and the Annonce sit in observer slots 0 and 1, so their change notifications set dirty
 * bits through onFieldChange; the other nine variables set bits only through their setters.
 * executeBindings snapshots the bits, derives intermediate values and records each branch outcome
 * as an extra high bit in its local copy for later steps to test. It then writes each view only
 * when that view's mask matches. Two click listeners change the Annonce quantity, and a text
 * watcher writes the note back into the description variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.DeliveryAddress;
import com.lanridex.gartetia.model.Etat;
import com.lanridex.gartetia.model.Media;

import app.binding.BindingAdapters;
import app.ui.click.PositionClickListener;

public class CheckoutBinding2 extends AnnonceDetailBinding11 implements PositionClickListener.ItemClickCallback {

    /**
     * Assigns slots 25 to 39 to views found by id alone. mapBindings fills slots 0 to 24 itself,
     * which gives 40 slots in total.
     */
    public static final SparseIntArray VIEW_IDS;

    // Writes the edited description text back into the binding variable.
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // setDescription then marks 0x100, and the next pass writes the same text back.
            // TextViewBindingAdapter.setText skips text whose content is unchanged, so typing does
            // not loop.
            String textBoxString = TextViewBindingAdapter.getTextString(noteInput);
            CheckoutBinding2 binding = CheckoutBinding2.this;
            String textHolderValue = binding.mDescription;
            if (binding != null) {
                binding.setDescription(textBoxString);
            }
        }
    };
    /**
     * Bits are 0x1 address, 0x2 Annonce, 0x4 isNew, 0x8 index, 0x10 isPromoted, 0x20 isFavorite,
     * 0x40 quantity, 0x80 isSelected, 0x100 description, 0x200 isVisible, 0x400 delivery fees,
     * 0x800 Annonce field 56 and 0x1000 full rebind. Bits from 0x2000 up exist only in the local
     * copy inside executeBindings.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ProgressBar addressProgress;
    @NonNull
    public final LinearLayout deliveryContainer;
    @NonNull
    public final LinearLayout paymentContainer;
    @NonNull
    public final ProgressBar cartProgress;
    @NonNull
    public final View.OnClickListener incrementListener;
    @NonNull
    public final View.OnClickListener decrementListener;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.lanridex.gartetia.R.id.barrier, 25);
        VIEW_IDS.put(com.lanridex.gartetia.R.id.cv_location, 26);
        VIEW_IDS.put(com.lanridex.gartetia.R.id.iv_indicator, 27);
        VIEW_IDS.put(com.lanridex.gartetia.R.id.bt_edit_address, 28);
        VIEW_IDS.put(com.lanridex.gartetia.R.id.bt_contact, 29);
        VIEW_IDS.put(com.lanridex.gartetia.R.id.tv_mode_livraison_title, 30);
        VIEW_IDS.put(com.lanridex.gartetia.R.id.recycler_view_delivers, 31);
        VIEW_IDS.put(com.lanridex.gartetia.R.id.tv_lbl_mode_paiement, 32);
        VIEW_IDS.put(com.lanridex.gartetia.R.id.iv_pm_help, 33);
        VIEW_IDS.put(com.lanridex.gartetia.R.id.recycler_view_mode_paiement, 34);
        VIEW_IDS.put(com.lanridex.gartetia.R.id.tip_description, 35);
        VIEW_IDS.put(com.lanridex.gartetia.R.id.tv_lbl_info, 36);
        VIEW_IDS.put(com.lanridex.gartetia.R.id.tv_lbl_sous_total, 37);
        VIEW_IDS.put(com.lanridex.gartetia.R.id.tv_lbl_delivery, 38);
        VIEW_IDS.put(com.lanridex.gartetia.R.id.bt_browse, 39);
    }

    public CheckoutBinding2(@Nullable DataBindingComponent bindingComponent2, @NonNull View root) {
        this(bindingComponent2, root, mapBindings(bindingComponent2, root, 40, null, VIEW_IDS));
    }

    // Views are looked up once and then handed to the superclass.
    private CheckoutBinding2(DataBindingComponent bindingComponent2, View root, Object[] bindings) {
        // The count 2 reserves the two observer slots, 0 for the address and 1 for the Annonce.
        super(bindingComponent2, root, 2
                , (Barrier) bindings[25]
                , (MaterialButton) bindings[39]
                , (MaterialButton) bindings[21]
                , (MaterialButton) bindings[29]
                , (MaterialButton) bindings[28]
                , (ShapeableImageView) bindings[1]
                , (MaterialCardView) bindings[26]
                , (ImageButton) bindings[6]
                , (ImageButton) bindings[8]
                , (ImageView) bindings[27]
                , (ImageView) bindings[33]
                , (ConstraintLayout) bindings[16]
                , (MaterialCardView) bindings[15]
                , (MaterialCardView) bindings[10]
                , (RecyclerView) bindings[31]
                , (RecyclerView) bindings[34]
                , (TextInputEditText) bindings[17]
                , (TextInputLayout) bindings[35]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[19]
                , (TextView) bindings[5]
                , (TextView) bindings[38]
                , (TextView) bindings[36]
                , (TextView) bindings[32]
                , (TextView) bindings[37]
                , (TextView) bindings[30]
                , (TextView) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[18]
                , (TextView) bindings[20]);

        smsButton.setTag(null);
        mainImage.setTag(null);
        closeButton.setTag(null);
        shareButton.setTag(null);
        firstImage.setTag(null);
        secondImage.setTag(null);
        contentLayout.setTag(null);
        coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        addressProgress = (ProgressBar) bindings[14];
        addressProgress.setTag(null);
        deliveryContainer = (LinearLayout) bindings[22];
        deliveryContainer.setTag(null);
        paymentContainer = (LinearLayout) bindings[23];
        paymentContainer.setTag(null);
        cartProgress = (ProgressBar) bindings[24];
        cartProgress.setTag(null);
        noteInput.setTag(null);
        locationCard.setTag(null);
        titleText.setTag(null);
        priceText.setTag(null);
        sellerNameText.setTag(null);
        categoryText.setTag(null);
        brandText.setTag(null);
        stockText.setTag(null);
        locationText.setTag(null);
        phoneText.setTag(null);
        emailText.setTag(null);
        dateText.setTag(null);
        oldPriceText.setTag(null);

        // Stores this binding on the root so the data binding library can find it again from the
        // view.
        root.setTag(com.lanridex.gartetia.R.id.dataBinding, this);
        // Both listeners route to this binding's onItemClick and differ only in position: 2 raises
        // the Annonce quantity and 1 lowers it. Later, decrementListener is attached to
        // closeButton and incrementListener to shareButton.
        incrementListener = new PositionClickListener(this, 2);
        decrementListener = new PositionClickListener(this, 1);

        // The full pass scheduled here is the one that attaches the click listeners and the text
        // watcher, because only bit 0x1000 gates them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the address and slot 1 the Annonce, as their setters register them. Field id 0
        // is the library's whole-object change and marks the same bit the setter would. Annonce
        // field 56 marks 0x800, which refreshes only the etat label. Returning true asks the
        // library for a rebind; returning false ignores the event.
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                if (fieldId == 56) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // Each known id goes through its typed setter, so a value of the wrong type fails at the
        // cast. An unknown id returns false and changes nothing.
        if (103 == variableId) {
            setIsNew((Boolean) variable);
        } else if (6 == variableId) {
            setDeliveryAddress((DeliveryAddress) variable);
        } else if (9 == variableId) {
            setAnnonce((Annonce) variable);
        } else if (134 == variableId) {
            setIndex((Integer) variable);
        } else if (172 == variableId) {
            setIsPromoted((Boolean) variable);
        } else if (55 == variableId) {
            setIsFavorite((Boolean) variable);
        } else if (17 == variableId) {
            setQuantity((Integer) variable);
        } else if (71 == variableId) {
            setIsSelected((Boolean) variable);
        } else if (46 == variableId) {
            setDescription((String) variable);
        } else if (58 == variableId) {
            setIsVisible((Boolean) variable);
        } else if (43 == variableId) {
            setDeliveryFees((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDeliveryAddress(@Nullable DeliveryAddress deliveryAddress) {
        // Moves observer slot 0 from the previous address to this one before storing it, so only
        // the current object's notifications reach onFieldChange. A null address just unregisters
        // the slot.
        updateRegistration(0, deliveryAddress);
        this.mDeliveryAddress = deliveryAddress;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setAnnonce(@Nullable Annonce annonce) {
        // Moves observer slot 1 to the new Annonce in the same way, so its later field changes
        // arrive in onFieldChange.
        updateRegistration(1, annonce);
        this.mAnnonce = annonce;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void setQuantity(@Nullable Integer quantity) {
        // This value is not observed and is separate from the Annonce's own quantity. It feeds
        // only titleText, under mask 0x1040.
        this.mQuantity = quantity;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void setDeliveryFees(@Nullable Integer indexValue) {
        // The fees go straight to priceText and are also added to the subtotal that oldPriceText
        // shows.
        this.mDeliveryFees = indexValue;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public void setDescription(@Nullable String description) {
        this.mDescription = description;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public void setIsFavorite(@Nullable Boolean isFavorite) {
        this.mIsFavorite = isFavorite;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public void setIsVisible(@Nullable Boolean isVisible) {
        this.mIsVisible = isVisible;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public void setIsSelected(@Nullable Boolean isSelected) {
        this.mIsSelected = isSelected;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public void setIsNew(@Nullable Boolean isNew) {
        this.mIsNew = isNew;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    @Override
    public void setIndex(@Nullable Integer index) {
        this.mIndex = index;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(134);
        requestRebind();
    }

    @Override
    public void setIsPromoted(@Nullable Boolean isPromoted) {
        this.mIsPromoted = isPromoted;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    // Position 1 decrements the quantity, position 2 increments it.
    @Override
    public final void onItemClick(int position, View v) {
        // Any position other than 1 or 2 does nothing. Neither branch sets a dirty bit or requests
        // a rebind here.
        switch (position) {
            case 1: {
                // The Annonce is read at click time. If none is set, the click has no effect.
                Annonce annonce = this.mAnnonce;
                if (annonce != null) {
                    annonce.setQuantity(annonce.getQuantity() - 1);
                }
                return;
            }
            case 2: {
                Annonce annonce = this.mAnnonce;
                if (annonce != null) {
                    annonce.setQuantity(annonce.getQuantity() + 1);
                }
                return;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setter running during this pass schedules
        // a fresh pass instead of losing its bit.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean isNew = this.mIsNew;
        DeliveryAddress deliveryAddress = this.mDeliveryAddress;
        Annonce annonce = this.mAnnonce;
        Integer index = this.mIndex;
        Boolean isPromoted = this.mIsPromoted;
        Boolean isFavorite = this.mIsFavorite;
        Integer quantity = this.mQuantity;
        Boolean isSelected = this.mIsSelected;
        String description = this.mDescription;
        Boolean isVisible = this.mIsVisible;
        Integer indexValue = this.mDeliveryFees;
        // safeUnbox turns a null Boolean into false and a null Integer into 0, so an unset flag
        // acts as false and an unset amount as 0.
        boolean isNewValue = (dirtyFlags & 0x1004L) != 0 ? ViewDataBinding.safeUnbox(isNew) : false;

        String name = null;
        String address = null;
        String addressTitle = null;
        boolean hasAddress = false;
        boolean noAddress = false;
        // 0x10a5 covers everything the address and selection chain depends on: address, isNew,
        // isFavorite, isSelected and full rebind. The address outcome is recorded as 0x100000
        // (present) or 0x80000 (absent), and later steps test those bits instead of recomputing
        // it.
        if ((dirtyFlags & 0x10a5L) != 0) {
            hasAddress = deliveryAddress != null;
            if (hasAddress) {
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x80000L;
            }
            // The address texts and noAddress are read only when the address changed or on a full
            // pass. A null address leaves all three strings null.
            if ((dirtyFlags & 0x1001L) != 0) {
                noAddress = deliveryAddress == null;
                if (deliveryAddress != null) {
                    name = deliveryAddress.name;
                    addressTitle = deliveryAddress.getFullLocation();
                    address = deliveryAddress.address;
                }
            }
        }

        String annonceName = null;
        String thumbUrl = null;
        String etatTitle = null;
        boolean hasEtat = false;
        int annonceQuantity = 0;
        // 0x1c0a gathers changes to the Annonce, field 56, delivery fees and index, and inner
        // masks pick the part each view needs. A local left at its default here is never written
        // out, because its view's mask does not match either.
        if ((dirtyFlags & 0x1c0aL) != 0) {
            if ((dirtyFlags & 0x1002L) != 0) {
                Media annonceThumb = null;
                if (annonce != null) {
                    annonceThumb = annonce.thumb;
                    annonceName = annonce.name;
                }
                thumbUrl = annonceThumb != null ? annonceThumb.getUrl() : null;
            }
            // The quantity is read whenever a total might change. A null Annonce counts as
            // quantity 0, so the subtotal becomes 0 and the total equals the fees.
            if ((dirtyFlags & 0x140aL) != 0 && annonce != null) {
                annonceQuantity = annonce.getQuantity();
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                Etat etat = annonce != null ? annonce.etat : null;
                hasEtat = etat != null;
                etatTitle = etat != null ? etat.title : null;
            }
        }

        int indexInt = 0;
        int indexValueInt = 0;
        int subtotalInt = 0;
        int totalInt = 0;
        // Example: index 2500, Annonce quantity 3 and fees 1000 give a subtotal of 7500 and a
        // total of 8500. If only the fees changed (0x400), the subtotal is still computed for the
        // total but subtotalInt stays 0. That causes no stale output, because dateText's mask
        // 0x100a does not match.
        if ((dirtyFlags & 0x140aL) != 0) {
            indexInt = ViewDataBinding.safeUnbox(index);
            indexValueInt = ViewDataBinding.safeUnbox(indexValue);
            int subtotal = indexInt * annonceQuantity;
            if ((dirtyFlags & 0x100aL) != 0) {
                subtotalInt = ViewDataBinding.safeUnbox(Integer.valueOf(subtotal));
            }
            totalInt = ViewDataBinding.safeUnbox(Integer.valueOf(subtotal + indexValueInt));
        }
        boolean isPromotedValue = (dirtyFlags & 0x1010L) != 0 ? ViewDataBinding.safeUnbox(isPromoted) : false;
        boolean isVisibleValue = (dirtyFlags & 0x1200L) != 0 ? ViewDataBinding.safeUnbox(isVisible) : false;

        // Address present and not new.
        boolean hasAddressAndNotNew = false;
        // Bit 0x100000 is present only when an address exists, so isNew is checked only in that
        // case. A null isNew counts as not new.
        if ((dirtyFlags & 0x100000L) != 0) {
            isNewValue = ViewDataBinding.safeUnbox(isNew);
            hasAddressAndNotNew = !isNewValue;
        }
        // With no address the chain is cut to false. The result is stored as 0x40000 (continue) or
        // 0x20000 (stop). Outside 0x10a5 the value is reset, since the selection views are then
        // not rewritten.
        if ((dirtyFlags & 0x10a5L) != 0) {
            if (!hasAddress) {
                hasAddressAndNotNew = false;
            }
            if (hasAddressAndNotNew) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
        } else {
            hasAddressAndNotNew = false;
        }

        // Additionally not a favorite.
        boolean canSelect = false;
        // Favorite status is checked only when the previous step passed. The outcome sets 0x4000
        // and 0x10000 when the selection marks may show, and 0x2000 and 0x8000 when they may not.
        if ((dirtyFlags & 0x40000L) != 0) {
            canSelect = !ViewDataBinding.safeUnbox(isFavorite);
        }
        if ((dirtyFlags & 0x10a5L) != 0) {
            if (!hasAddressAndNotNew) {
                canSelect = false;
            }
            if (canSelect) {
                dirtyFlags = dirtyFlags | 0x4000L | 0x10000L;
            } else {
                dirtyFlags = dirtyFlags | 0x2000L | 0x8000L;
            }
        } else {
            canSelect = false;
        }

        boolean isSelectedValue = false;
        boolean notSelected = false;
        // Example: with an address set, isNew null, isFavorite false and isSelected true,
        // canSelect is true, so firstImage shows and secondImage hides. With isSelected false the
        // two swap. If any earlier condition fails, both are hidden.
        if ((dirtyFlags & 0x14000L) != 0) {
            isSelectedValue = ViewDataBinding.safeUnbox(isSelected);
            if ((dirtyFlags & 0x4000L) != 0) {
                notSelected = !isSelectedValue;
            }
        }
        if ((dirtyFlags & 0x10a5L) != 0) {
            if (!canSelect) {
                notSelected = false;
            }
            if (!canSelect) {
                isSelectedValue = false;
            }
        } else {
            notSelected = false;
            isSelectedValue = false;
        }

        if ((dirtyFlags & 0x1010L) != 0) {
            // A null isPromoted unboxes to false before reaching setLoading.
            BindingAdapters.setLoading(this.smsButton, isPromotedValue, true, null);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            BindingAdapters.loadImage(this.mainImage, thumbUrl, false);
            TextViewBindingAdapter.setText(this.brandText, annonceName);
            BindingAdapters.setFormattedInt(this.locationText, annonceQuantity);
        }
        // The listeners and the text watcher are attached only on a full pass. Setting other
        // variables never reattaches them.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.closeButton.setOnClickListener(decrementListener);
            this.shareButton.setOnClickListener(incrementListener);
            TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, textWatcher);
        }
        // The selection marks depend on four variables, so they are rewritten whenever any of
        // those bits within 0x10a5 is set.
        if ((dirtyFlags & 0x10a5L) != 0) {
            BindingAdapters.setVisible(this.firstImage, isSelectedValue);
            BindingAdapters.setVisible(this.secondImage, notSelected);
        }
        // contentLayout and locationCard follow whether an address exists, and deliveryContainer
        // takes the opposite flag.
        if ((dirtyFlags & 0x1001L) != 0) {
            BindingAdapters.setVisible(this.contentLayout, hasAddress);
            BindingAdapters.setVisible(this.deliveryContainer, noAddress);
            BindingAdapters.setVisible(this.locationCard, hasAddress);
            TextViewBindingAdapter.setText(this.categoryText, name);
            TextViewBindingAdapter.setText(this.phoneText, addressTitle);
            TextViewBindingAdapter.setText(this.emailText, address);
        }
        // Both progress bars follow isNew, so a null isNew hides them.
        if ((dirtyFlags & 0x1004L) != 0) {
            BindingAdapters.setVisible(this.addressProgress, isNewValue);
            BindingAdapters.setVisible(this.cartProgress, isNewValue);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            BindingAdapters.setVisible(this.paymentContainer, isVisibleValue);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            TextViewBindingAdapter.setText(this.noteInput, description);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            BindingAdapters.setFormattedInt(this.titleText, ViewDataBinding.safeUnbox(quantity));
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            BindingAdapters.setPriceFcfa(this.priceText, indexValueInt);
        }
        // sellerNameText shows the etat title and is hidden when the Annonce or its etat is null.
        // A field 56 change refreshes only this pair.
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.sellerNameText, etatTitle);
            BindingAdapters.setVisible(this.sellerNameText, hasEtat);
        }
        // stockText, dateText and oldPriceText show, in that order, the index, the index times the
        // quantity, and that product plus the fees.
        if ((dirtyFlags & 0x1008L) != 0) {
            BindingAdapters.setPriceFcfa(this.stockText, indexInt);
        }
        if ((dirtyFlags & 0x100aL) != 0) {
            BindingAdapters.setPriceFcfa(this.dateText, subtotalInt);
        }
        if ((dirtyFlags & 0x140aL) != 0) {
            BindingAdapters.setPriceFcfa(this.oldPriceText, totalInt);
        }
    }
}
