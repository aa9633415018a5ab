/*
 * Binds a ListingViewModel, held as the selectedFilter variable, together with three Boolean
 * variables to a view tree of 83 mapped views, turning brand, price, listing and delivery data
 * into texts and visibilities. Six observed sources (a brand LiveData, the Brand, the PriceObj,
 * the Annonce, a category-path LiveData and the DeliveryObj) report changes through onFieldChange,
 * which only sets bits in mDirtyFlags. The setters set bits the same way and request a rebind.
 * executeBindings then takes a snapshot of the bits and clears them under the lock, recomputes
 * only the values whose bits are set, registers the current observed objects again, and writes the
 * results into the views. invalidateAll sets bit 0x4000000, which is part of every mask
 * executeBindings tests except 0x100000000, so each value and view is refreshed on the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.viewmodel.ListingViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Brand;
import com.lanridex.gartetia.model.DeliveryObj;
import com.lanridex.gartetia.model.District;
import com.lanridex.gartetia.model.Etat;
import com.lanridex.gartetia.model.PriceObj;

import java.util.List;

/**
 * Concrete binding for CarFilterBinding: most view fields belong to the superclass and are handed
 * to it by slot in the private constructor, and this class adds ten more view fields of its own.
 */
public class AnnonceDetailBinding10 extends CarFilterBinding {

    /**
     * Maps view ids to slots 44–82 of the bindings array. mapBindings finds these views by id so
     * the private constructor can cast them by index. The remaining slots hold the views that
     * receive bound values.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_main, 44);
        sViewsWithIds.put(R.id.iv_edit_img, 45);
        sViewsWithIds.put(R.id.recycler_view_image, 46);
        sViewsWithIds.put(R.id.bt_edit_title, 47);
        sViewsWithIds.put(R.id.sep0, 48);
        sViewsWithIds.put(R.id.iv_icon_price, 49);
        sViewsWithIds.put(R.id.tv_lbl_price, 50);
        sViewsWithIds.put(R.id.sep, 51);
        sViewsWithIds.put(R.id.iv_icon_category, 52);
        sViewsWithIds.put(R.id.tv_lbl_categories, 53);
        // Slot 54 takes its id from a different R class than the other entries. mapBindings
        // matches on the id value, so this entry resolves only if that value equals the id the
        // layout gives the HorizontalScrollView.
        sViewsWithIds.put(com.karumi.dexter.R.id.scrollView, 54);
        sViewsWithIds.put(R.id.sep1, 55);
        sViewsWithIds.put(R.id.b1, 56);
        sViewsWithIds.put(R.id.iv_icon_brand, 57);
        sViewsWithIds.put(R.id.tv_lbl_brand, 58);
        sViewsWithIds.put(R.id.iv_icon_status, 59);
        sViewsWithIds.put(R.id.tv_lbl_etat, 60);
        sViewsWithIds.put(R.id.sep2, 61);
        sViewsWithIds.put(R.id.iv_icon_location, 62);
        sViewsWithIds.put(R.id.tv_lbl_location, 63);
        sViewsWithIds.put(R.id.bt_edit_address, 64);
        sViewsWithIds.put(R.id.sep3, 65);
        sViewsWithIds.put(R.id.iv_icon_ref, 66);
        sViewsWithIds.put(R.id.tv_lbl_ref, 67);
        sViewsWithIds.put(R.id.barrier, 68);
        sViewsWithIds.put(R.id.sep8, 69);
        sViewsWithIds.put(R.id.recycler_meta, 70);
        sViewsWithIds.put(R.id.sep5, 71);
        sViewsWithIds.put(R.id.iv_icon_description, 72);
        sViewsWithIds.put(R.id.tv_lbl_desc, 73);
        sViewsWithIds.put(R.id.tv_conditions, 74);
        sViewsWithIds.put(R.id.guideline2, 75);
        sViewsWithIds.put(R.id.v_bg, 76);
        sViewsWithIds.put(R.id.iv_success, 77);
        sViewsWithIds.put(R.id.tv_success, 78);
        sViewsWithIds.put(R.id.tv_share_text, 79);
        sViewsWithIds.put(R.id.bt_back, 80);
        sViewsWithIds.put(R.id.btn_retry, 81);
        sViewsWithIds.put(R.id.bt_cancel, 82);
    }

    // Bit set of the bindings that still have to be evaluated
    public long mDirtyFlags = -1L;

    /**
     * Slots 0, 1, 20–22, 33, 36, 39, 4 and 5 are kept here rather than in the superclass. Each is
     * assigned once in the private constructor and updated only from executeBindings.
     */
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final LinearLayout optionLayout1;
    public final LinearLayout optionLayout2;
    public final LinearLayout optionLayout3;
    /**
     * The three delivery price texts receive regionPrice, cityPrice and otherCityPrice from the
     * DeliveryObj through setPriceFcfa, and show 0 when the view model has no delivery object.
     */
    public final TextView regionPriceText;
    public final TextView cityPriceText;
    public final TextView otherCityPriceText;
    /**
     * offertText is shown or hidden from PriceObj.offertAvailable. priceText gets its text from
     * PriceObj.price and its visibility from isSold, and each of these depends on its own dirty
     * bit.
     */
    public final TextView offertText;
    public final TextView priceText;

    /**
     * The array size of 83 is the highest slot index, 82, plus one. The null argument means no
     * included-layout information is passed to mapBindings.
     */
    public AnnonceDetailBinding10(DataBindingComponent iDataBindingComponent,
                                  View root) {
        this(iDataBindingComponent, root,
                mapBindings(iDataBindingComponent, root, 83, null, sViewsWithIds));
    }

    /**
     * The 6 passed to the superclass is the number of observed local fields, matching the cases
     * 0–5 handled in onFieldChange. The casts must follow the superclass parameter order exactly:
     * a wrong slot index either throws ClassCastException or silently binds the wrong view.
     */
    private AnnonceDetailBinding10(DataBindingComponent iDataBindingComponent,
                                   View root, Object[] bindings) {
        super(iDataBindingComponent, root, 6,
                (Barrier) bindings[56],
                (Barrier) bindings[68],
                (MaterialButton) bindings[80],
                //Bouton Annuler
                (MaterialButton) bindings[82],
                (ImageView) bindings[30],
                (ImageView) bindings[64],
                (ImageView) bindings[47],
                (MaterialButton) bindings[41],
                //Bouton Ressayer
                (MaterialButton) bindings[81],
                (TextView) bindings[11],
                (ChipGroup) bindings[6],
                (Guideline) bindings[75],
                (View) bindings[34],
                (View) bindings[37],
                (ImageView) bindings[45],
                //Icone de la marque
                (ImageView) bindings[57],
                //Icone des categories
                (ImageView) bindings[52],
                (ImageView) bindings[17],
                (ImageView) bindings[7],
                //Icone Description
                (ImageView) bindings[72],
                (ImageView) bindings[24],
                (ImageView) bindings[28],
                //Icone de location
                (ImageView) bindings[62],
                //Icone du prix
                (ImageView) bindings[49],
                //Icone de la Référence
                (ImageView) bindings[66],
                //Icone du status de l'annonce
                (ImageView) bindings[59],
                //Image principal
                (ImageView) bindings[44],
                (ImageView) bindings[77],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[43],
                (LinearLayout) bindings[32],
                (LinearLayout) bindings[35],
                (LinearLayout) bindings[38],
                (LinearLayout) bindings[42],
                //Liste des metas
                (RecyclerView) bindings[70],
                (RecyclerView) bindings[9],
                //Liste des images de l'annonce
                (RecyclerView) bindings[46],
                (HorizontalScrollView) bindings[54],
                //Les séparateurs
                (View) bindings[51],
                (View) bindings[48],
                (View) bindings[55],
                (View) bindings[61],
                (View) bindings[65],
                (View) bindings[10],
                (View) bindings[71],
                (View) bindings[23],
                (View) bindings[16],
                (View) bindings[27],
                (View) bindings[69],
                (TextView) bindings[74],
                (TextView) bindings[40],
                (TextView) bindings[26],
                (TextView) bindings[12],
                (TextView) bindings[58],
                (TextView) bindings[53],
                (TextView) bindings[18],
                (TextView) bindings[8],
                (TextView) bindings[73],
                (TextView) bindings[25],
                (TextView) bindings[60],
                (TextView) bindings[29],
                //text label de location
                (TextView) bindings[63],
                (TextView) bindings[50],
                (TextView) bindings[67],
                (TextView) bindings[31],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[3],
                (TextView) bindings[15],
                (TextView) bindings[79],
                (TextView) bindings[78],
                (TextView) bindings[2],
                (View) bindings[76]
        );

        // Bound views have their tags cleared once mapping is done. From then on the binding is
        // reached through the root view's R.id.dataBinding tag set below.
        brandIcon.setTag(null);
        sortButton.setTag(null);
        titleView.setTag(null);
        chipGroup.setTag(null);
        topDivider.setTag(null);
        bottomDivider.setTag(null);
        gearboxIcon.setTag(null);
        rowD.setTag(null);
        seatsIcon.setTag(null);
        powerIcon.setTag(null);
        brandLayout.setTag(null);
        categoryLayout.setTag(null);
        priceLayout.setTag(null);
        yearLayout.setTag(null);
        kmLayout.setTag(null);
        colorLayout.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        scrollView = (NestedScrollView) bindings[1];
        scrollView.setTag(null);
        optionLayout1 = (LinearLayout) bindings[20];
        optionLayout1.setTag(null);
        optionLayout2 = (LinearLayout) bindings[21];
        optionLayout2.setTag(null);
        optionLayout3 = (LinearLayout) bindings[22];
        optionLayout3.setTag(null);
        regionPriceText = (TextView) bindings[33];
        regionPriceText.setTag(null);
        cityPriceText = (TextView) bindings[36];
        cityPriceText.setTag(null);
        otherCityPriceText = (TextView) bindings[39];
        otherCityPriceText.setTag(null);
        offertText = (TextView) bindings[4];
        offertText.setTag(null);
        priceText = (TextView) bindings[5];
        priceText.setTag(null);
        categoryList.setTag(null);
        rowC.setTag(null);
        rowE.setTag(null);
        rowF.setTag(null);
        rowG.setTag(null);
        labelCategory.setTag(null);
        labelPrice.setTag(null);
        labelYear.setTag(null);
        labelKm.setTag(null);
        valueBrand.setTag(null);
        valueCategory.setTag(null);
        valuePrice.setTag(null);
        valueYear.setTag(null);
        valueKm.setTag(null);
        valueColor.setTag(null);
        valueFuel.setTag(null);
        valueGearbox.setTag(null);
        valueDoors.setTag(null);


        // Storing this binding on the root lets code that holds only the view get the existing
        // binding back instead of building a second one.
        root.setTag(R.id.dataBinding, this);
        // Sets the base dirty bit and schedules a first executeBindings, so every view gets its
        // initial value even before any variable is set.
        invalidateAll();
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
     * executeBindings: 0 brand LiveData, 1 Brand, 2 PriceObj, 3 Annonce, 4 category-path LiveData,
     * 5 DeliveryObj. A true result tells the caller a dirty bit was set and a rebind is needed.
     * Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBrandLiveData((LiveData) object, fieldId);
            case 1:
                return onChangeBrand((Brand) object, fieldId);
            case 2:
                return onChangePrice((PriceObj) object, fieldId);
            case 3:
                return onChangeAnnonce((Annonce) object, fieldId);
            case 4:
                return onChangeCategoryPath((LiveData) object, fieldId);
            case 5:
                return onChangeDelivery((DeliveryObj) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole value changed. It sets bit 0x1, which falls inside mask 0x4000403,
     * the mask that re-reads the brand and rewrites titleView.
     */
    private boolean onChangeBrandLiveData(LiveData BrandLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A change to the Brand object itself sets bit 0x2, which is also inside 0x4000403, so the
     * brand name is read again and titleView is updated.
     */
    private boolean onChangeBrand(Brand brand, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    /**
     * Each PriceObj property gets its own bit so that only the views depending on it are
     * refreshed. For example, field 68 sets 0x800, which lies only in mask 0x4000c04 (formatted
     * price into valueFuel). Likewise 125 sets 0x1000 (offertAvailable), 134 sets 0x2000 (price),
     * 162 sets 0x4000 (isSold) and 4 sets 0x8000 (acceptPayment). fieldId 0 sets 0x4, which lies
     * in all of these masks.
     */
    private boolean onChangePrice(PriceObj priceObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 68) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        if (fieldId == 125) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        if (fieldId == 134) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        if (fieldId == 162) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 56 sets 0x10000, for the etat title in labelYear. 104 sets 0x20000 (location chips),
     * 92 sets 0x40000 (WhatsApp), 90 sets 0x80000 (SMS), 86 sets 0x100000 (phone) and 99 sets
     * 0x200000 (isLivrable, mask 0x420840c). Description, address and name have no bit of their
     * own, so they refresh only on 0x8, 0x400 or the base bit.
     */
    private boolean onChangeAnnonce(Annonce annonce, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 56) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        if (fieldId == 104) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        if (fieldId == 92) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        if (fieldId == 90) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        if (fieldId == 86) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        if (fieldId == 99) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }

        return false;
    }

    /**
     * Bit 0x10 falls inside mask 0x4000410, so a new category path value reaches chipGroup through
     * setCategoryChips.
     */
    private boolean onChangeCategoryPath(LiveData CategoryPathLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }


    /**
     * fieldId 2 sets 0x400000, for the guest-delivery label. 5 sets 0x800000 (region delivery,
     * mask 0x4800420), 1 sets 0x1000000 (city, 0x5000420) and 3 sets 0x2000000 (other city,
     * 0x6000420). The delay label and the three prices have no bit of their own and refresh only
     * on 0x20, 0x400 or the base bit.
     */
    private boolean onChangeDelivery(DeliveryObj deliveryObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        if (fieldId == 5) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        if (fieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id and returns false for ids this layout does not use, so the caller
     * can tell the variable was ignored. Id 25 only stores the list: it sets no dirty bit and
     * requests no rebind. Id 173 is handled inline with bit 0x100.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            setExpanded((Boolean) variable);
        } else if (25 == variableId) {
            this.mCategories = (List) variable;
        } else if (173 == variableId) {
            this.mVisible = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(173);
            requestRebind();
        } else if (174 == variableId) {
            setFiltered((Boolean) variable);
        } else if (185 == variableId) {
            setSelectedFilter((ListingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x40 is tested only by mask 0x4000040, so a change here re-evaluates just the
     * categoryLayout visibility. notifyPropertyChanged informs listeners of id 55, and
     * requestRebind schedules executeBindings.
     */
    @Override
    public void setExpanded(Boolean expanded) {
        this.mExpanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    /**
     * Bit 0x200 drives colorLayout, which is shown when filtered, and scrollView, which is shown
     * when not filtered.
     */
    @Override
    public void setFiltered(Boolean filtered) {
        this.mFiltered = filtered;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(174);
        requestRebind();
    }

    /**
     * Bit 0x400 is inside every data mask, so a new view model makes executeBindings read all six
     * observed sources again, register them again and refresh every data-driven view.
     */
    @Override
    public void setSelectedFilter(ListingViewModel selectedFilter) {
        this.mSelectedFilter = selectedFilter;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(185);
        requestRebind();
    }

    /**
     * The snapshot and reset happen under the same lock the setters use. A change that arrives
     * during the pass sets a fresh bit and is handled on the next pass, not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Boolean expanded = this.mExpanded;
        Boolean visible = this.mVisible;
        Boolean filtered = this.mFiltered;
        ListingViewModel selectedFilter = this.mSelectedFilter;
        boolean expanded0 = false;
        boolean visible0 = false;
        boolean iNotFiltered = false;
        boolean filtered0 = false;

        // safeUnbox turns a null Boolean into false. A variable that was never set therefore hides
        // the views it controls.
        if ((dirtyFlags & 0x4000040L) != 0) {
            expanded0 = safeUnbox(expanded);
        }
        if ((dirtyFlags & 0x4000100L) != 0) {
            visible0 = safeUnbox(visible);
        }
        if ((dirtyFlags & 0x4000200L) != 0) {
            filtered0 = safeUnbox(filtered);
            // With filtered null or false, filtered0 is false and iNotFiltered is true, so
            // scrollView is shown and colorLayout is hidden.
            iNotFiltered = safeUnbox(!filtered0);
        }

        String formattedPrice = null;
        boolean acceptPayment0 = false;
        boolean notAcceptPayment0 = false;
        boolean acceptOtherCityDelivery0 = false;
        boolean acceptRegionDelivery0 = false;
        boolean acceptCityDelivery0 = false;
        PriceObj priceObject = null;

        String nameValue1 = null;
        String descriptionValue1 = null;
        String etatTitleValue1 = null;
        String addressValue1 = null;
        String locationChips = null;
        boolean whatsappContactableValue1 = false;
        boolean smsContactableValue1 = false;
        boolean phoneContactableValue1 = false;
        boolean isLivreValue = false;

        String brand = null;
        boolean offertAvailable = false;
        boolean isSold = false;
        int price = 0;
        String guestDeliveryValue = null;

        String paymentLabel = null;
        int regionPrice = 0;
        int cityPrice = 0;
        int otherCityPrice = 0;
        String dlyLabel = null;

        List categoryPath = null;

        // Mask 0x7fffc3f covers bits 0–5, 0x400 and 0x800 through 0x4000000, and leaves out 0x40,
        // 0x80, 0x100 and 0x200. When only the Boolean variables change, no model object is read.
        if ((dirtyFlags & 0x7fffc3fL) != 0) {
            if ((dirtyFlags & 0x4000403L) != 0) {
                // Registering on each pass makes the binding follow whichever LiveData and Brand
                // the current view model holds. A null value drops the old registration. brand
                // stays null if any link in the chain is null.
                LiveData brandLiveData = selectedFilter != null ? selectedFilter.brand : null;
                updateLiveDataRegistration(0, brandLiveData);
                Brand brandBR = brandLiveData != null ? (Brand) brandLiveData.getValue() : null;
                updateRegistration(1, brandBR);
                brand = brandBR != null ? brandBR.name : null;
            }
            if ((dirtyFlags & 0x400fc04L) != 0) {
                // The price object is read and registered once for all five price-derived values.
                // The inner masks then limit which fields are actually copied.
                priceObject = selectedFilter != null ? selectedFilter.price : null;
                updateRegistration(2, priceObject);
                if ((dirtyFlags & 0x4000c04L) != 0) {
                    if (priceObject != null) {
                        formattedPrice = priceObject.getFormattedPrice();
                    }
                }
                if ((dirtyFlags & 0x4004404L) != 0) {
                    if (priceObject != null) {
                        isSold = priceObject.isSold();
                    }
                }
                if ((dirtyFlags & 0x4008404L) != 0) {
                    if (priceObject != null) {
                        acceptPayment0 = priceObject.acceptPayment;
                    }
                    if ((dirtyFlags & 0x4008404L) != 0) {
                        if (acceptPayment0) {
                            dirtyFlags |= 0x40000000L;
                        } else {
                            dirtyFlags |= 0x20000000L;
                        }
                    }
                    // With no PriceObj, acceptPayment0 stays false, so paymentLabel is "NON" and
                    // notAcceptPayment0 is true. Exactly one of the two payment view groups is
                    // therefore always shown.
                    paymentLabel = acceptPayment0 ? "OUI" : "NON";
                    notAcceptPayment0 = !acceptPayment0;
                }
                if ((dirtyFlags & 0x4002404L) != 0) {
                    if (priceObject != null) {
                        price = priceObject.price;
                    }
                }
                if ((dirtyFlags & 0x4001404L) != 0) {
                    if (priceObject != null) {
                        offertAvailable = priceObject.offertAvailable;
                    }
                }
            }
            if ((dirtyFlags & 0x43f840cL) != 0) {
                // Slot 3 is registered again for the current Annonce. With a null Annonce, every
                // string below stays null and every contact flag stays false, which hides the
                // three option layouts.
                Annonce annonce = selectedFilter != null ? selectedFilter.annonce : null;
                updateRegistration(3, annonce);
                if ((dirtyFlags & 0x4040408L) != 0) {
                    if (annonce != null) {
                        whatsappContactableValue1 = annonce.isWhatsappContactable();
                    }
                }
                if ((dirtyFlags & 0x4010408L) != 0) {
                    Etat annonceEtatValue = annonce != null ? annonce.etat : null;
                    etatTitleValue1 = annonceEtatValue != null ? annonceEtatValue.title : null;
                }
                if ((dirtyFlags & 0x4000408L) != 0) {
                    descriptionValue1 = annonce != null ? annonce.description : null;
                    addressValue1 = annonce != null ? annonce.address : null;
                    nameValue1 = annonce != null ? annonce.name : null;
                }
                if ((dirtyFlags & 0x4080408L) != 0) {
                    if (annonce != null) {
                        smsContactableValue1 = annonce.isSmsContactable();
                    }
                }
                if ((dirtyFlags & 0x4100408L) != 0) {
                    if (annonce != null) {
                        phoneContactableValue1 = annonce.isPhoneContactable();
                    }
                }
                // Joins district names with " > ": for districts A, B, C the loop yields "A > B >
                // C", since the prefix is empty only before the first name. An empty list gives
                // "". The loop needs getLocationChips() to return a non-null list.
                if ((dirtyFlags & 0x4020408L) != 0 && annonce != null) {
                    StringBuilder sb = new StringBuilder();
                    String prefix = "";
                    List<District> locationChipsList = annonce.getLocationChips();
                    for (District data : locationChipsList) {
                        sb.append(prefix);
                        prefix = " > ";
                        sb.append(data.name);
                    }
                    locationChips = sb.toString();
                }
                // A livrable listing also sets local bit 0x100000000, which triggers the block
                // after this section that reads acceptPayment again.
                if ((dirtyFlags & 0x420840cL) != 0) {
                    if (annonce != null) {
                        isLivreValue = annonce.isLivrable;
                    }
                    if ((dirtyFlags & 0x420840cL) != 0) {
                        if (isLivreValue) {
                            dirtyFlags |= 0x100000000L;
                        } else {
                            dirtyFlags |= 0x80000000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x4000410L) != 0) {
                // The category path is read straight from the LiveData value, and slot 4 is
                // registered so later posts to that LiveData set bit 0x10.
                LiveData categoryPathLiveData = selectedFilter != null ? selectedFilter.categoryPath : null;
                updateLiveDataRegistration(4, categoryPathLiveData);
                categoryPath = categoryPathLiveData != null ? (List) categoryPathLiveData.getValue() : null;
            }
            if ((dirtyFlags & 0x7c00420L) != 0) {
                DeliveryObj delivery = selectedFilter != null ? selectedFilter.delivery : null;
                updateRegistration(5, delivery);
                if ((dirtyFlags & 0x6000420L) != 0) {
                    if (delivery != null) {
                        acceptOtherCityDelivery0 = delivery.acceptOtherCityDelivery;
                    }
                }
                if ((dirtyFlags & 0x4000420L) != 0) {
                    if (delivery != null) {
                        // The whole concatenation is the false branch of the ternary. An immediate
                        // delivery gives "Immédiat". A delayCount of 3 gives "3 jours après la
                        // commande", 1 gives "1 jour après la commande", and 0 gives "0 jour après
                        // la commande".
                        dlyLabel = delivery.isImmediateDelivery() ? "Immédiat" : (delivery.delayCount + " jour")
                                + (delivery.delayCount > 1 ? "s" : "")
                                + " après la commande";
                        otherCityPrice = delivery.otherCityPrice;
                        cityPrice = delivery.cityPrice;
                        regionPrice = delivery.regionPrice;
                    }
                }
                if ((dirtyFlags & 0x4400420L) != 0) {
                    boolean acceptGuestDelivery = false;
                    if (delivery != null) {
                        acceptGuestDelivery = delivery.acceptGuestDelivery;
                    }
                    if ((dirtyFlags & 0x4400420L) != 0) {
                        if (acceptGuestDelivery) {
                            dirtyFlags |= 0x10000000L;
                        } else {
                            dirtyFlags |= 0x8000000L;
                        }
                    }
                    // guestDeliveryValue is "OUI" or "NON". A null delivery counts as not
                    // accepting guest delivery.
                    guestDeliveryValue = acceptGuestDelivery ? "OUI" : "NON";
                }
                if ((dirtyFlags & 0x4800420L) != 0) {
                    if (delivery != null) {
                        acceptRegionDelivery0 = delivery.acceptRegionDelivery;
                    }
                }
                if ((dirtyFlags & 0x5000420L) != 0) {
                    if (delivery != null) {
                        acceptCityDelivery0 = delivery.acceptCityDelivery;
                    }
                }
            }
        }

        // This block is needed when the price section above did not run. For example, if only
        // isLivrable changed (bit 0x200000, outside mask 0x400fc04), acceptPayment0 would still be
        // false. Here it is read again from selectedFilter.price, so livrableAndPayment is
        // computed from the real flag.
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (selectedFilter != null) {
                priceObject = selectedFilter.price;
            }
            updateRegistration(2, priceObject);
            if (priceObject != null) {
                acceptPayment0 = priceObject.acceptPayment;
            }
            if ((dirtyFlags & 0x4008404L) != 0) {
                if (acceptPayment0) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        }

        // Nine views are shown only when the listing is livrable and payment is accepted.
        // isLivrable true with acceptPayment false hides all of them.
        boolean livrableAndPayment = false;
        if ((dirtyFlags & 0x420840cL) != 0 && isLivreValue) {
            livrableAndPayment = acceptPayment0;
        }
        if ((dirtyFlags & 0x420840cL) != 0) {
            BindingAdapters.setVisible(this.brandIcon, livrableAndPayment);
            BindingAdapters.setVisible(this.seatsIcon, livrableAndPayment);
            BindingAdapters.setVisible(this.powerIcon, livrableAndPayment);
            BindingAdapters.setVisible(this.rowE, livrableAndPayment);
            BindingAdapters.setVisible(this.rowG, livrableAndPayment);
            // labelPrice takes its visibility from this flag and its text from dlyLabel under mask
            // 0x4000420. valueYear likewise takes its text from the guest-delivery label, so each
            // of these views depends on two separate masks.
            BindingAdapters.setVisible(this.labelPrice, livrableAndPayment);
            BindingAdapters.setVisible(this.valueCategory, livrableAndPayment);
            BindingAdapters.setVisible(this.valuePrice, livrableAndPayment);
            BindingAdapters.setVisible(this.valueYear, livrableAndPayment);
        }

        if ((dirtyFlags & 0x4000100L) != 0) {
            // Runs only for bit 0x100, set by setVariable id 173, or on a full invalidation.
            BindingAdapters.setLoading(this.sortButton, visible0, true, null);
        }
        // The title is written whenever the brand LiveData, the Brand object or the view model
        // changes, and is set to null when no brand is available.
        if ((dirtyFlags & 0x4000403L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, brand);
        }
        if ((dirtyFlags & 0x4000410L) != 0) {
            BindingAdapters.setCategoryChips(this.chipGroup, categoryPath);
        }
        // Region delivery controls topDivider and priceLayout together. City delivery, below,
        // controls bottomDivider and yearLayout together.
        if ((dirtyFlags & 0x4800420L) != 0) {
            BindingAdapters.setVisible(this.topDivider, acceptRegionDelivery0);
            BindingAdapters.setVisible(this.priceLayout, acceptRegionDelivery0);
        }
        if ((dirtyFlags & 0x5000420L) != 0) {
            BindingAdapters.setVisible(this.bottomDivider, acceptCityDelivery0);
            BindingAdapters.setVisible(this.yearLayout, acceptCityDelivery0);
        }
        // acceptPayment0 shows rowD, categoryList, rowC and valueBrand, and notAcceptPayment0
        // shows gearboxIcon, brandLayout, rowF and labelKm. Both values come from the same read,
        // so the two groups never show at the same time. valueGearbox gets "OUI" or "NON" to
        // match.
        if ((dirtyFlags & 0x4008404L) != 0) {
            BindingAdapters.setVisible(this.gearboxIcon, notAcceptPayment0);
            BindingAdapters.setVisible(this.rowD, acceptPayment0);
            BindingAdapters.setVisible(this.brandLayout, notAcceptPayment0);
            BindingAdapters.setVisible(this.categoryList, acceptPayment0);
            BindingAdapters.setVisible(this.rowC, acceptPayment0);
            BindingAdapters.setVisible(this.rowF, notAcceptPayment0);
            BindingAdapters.setVisible(this.labelKm, notAcceptPayment0);
            BindingAdapters.setVisible(this.valueBrand, acceptPayment0);
            TextViewBindingAdapter.setText(this.valueGearbox, paymentLabel);
        }
        if ((dirtyFlags & 0x4000040L) != 0) {
            BindingAdapters.setVisible(this.categoryLayout, expanded0);
        }
        if ((dirtyFlags & 0x6000420L) != 0) {
            BindingAdapters.setVisible(this.kmLayout, acceptOtherCityDelivery0);
        }
        if ((dirtyFlags & 0x4000200L) != 0) {
            BindingAdapters.setVisible(this.colorLayout, filtered0);
            BindingAdapters.setVisible(this.scrollView, iNotFiltered);
        }
        // Each contact option layout follows its own Annonce flag and bit, so a change to one
        // contact method leaves the other two untouched.
        if ((dirtyFlags & 0x4040408L) != 0) {
            BindingAdapters.setVisible(this.optionLayout1, whatsappContactableValue1);
        }
        if ((dirtyFlags & 0x4080408L) != 0) {
            BindingAdapters.setVisible(this.optionLayout2, smsContactableValue1);
        }
        if ((dirtyFlags & 0x4100408L) != 0) {
            BindingAdapters.setVisible(this.optionLayout3, phoneContactableValue1);
        }
        // The three delivery prices and the delay label share mask 0x4000420. They refresh
        // together on any whole-DeliveryObj change, on a view model change or on a full
        // invalidation.
        if ((dirtyFlags & 0x4000420L) != 0) {
            BindingAdapters.setPriceFcfa(this.regionPriceText, regionPrice);
            BindingAdapters.setPriceFcfa(this.cityPriceText, cityPrice);
            BindingAdapters.setPriceFcfa(this.otherCityPriceText, otherCityPrice);
            TextViewBindingAdapter.setText(this.labelPrice, dlyLabel);
        }
        if ((dirtyFlags & 0x4001404L) != 0) {
            BindingAdapters.setVisible(this.offertText, offertAvailable);
        }
        // priceText text and priceText visibility are written under different masks, 0x4002404 and
        // 0x4004404, so a change to price alone does not re-evaluate isSold.
        if ((dirtyFlags & 0x4002404L) != 0) {
            BindingAdapters.setPriceFcfa(this.priceText, price);
        }
        if ((dirtyFlags & 0x4004404L) != 0) {
            BindingAdapters.setVisible(this.priceText, isSold);
        }
        // Description, address and name are written together. Their values stay null when there is
        // no Annonce, which clears these texts.
        if ((dirtyFlags & 0x4000408L) != 0) {
            TextViewBindingAdapter.setText(this.labelCategory, descriptionValue1);
            TextViewBindingAdapter.setText(this.valueColor, addressValue1);
            TextViewBindingAdapter.setText(this.valueDoors, nameValue1);
        }
        if ((dirtyFlags & 0x4010408L) != 0) {
            TextViewBindingAdapter.setText(this.labelYear, etatTitleValue1);
        }
        if ((dirtyFlags & 0x4400420L) != 0) {
            TextViewBindingAdapter.setText(this.valueYear, guestDeliveryValue);
        }
        // The joined location path is written only when bit 0x20000, 0x8, 0x400 or the base bit is
        // set. Without an Annonce it is null, which clears valueKm.
        if ((dirtyFlags & 0x4020408L) != 0) {
            TextViewBindingAdapter.setText(this.valueKm, locationChips);
        }
        // valueFuel shows the PriceObj's formatted price. It stays null when no price object
        // exists, which clears the text.
        if ((dirtyFlags & 0x4000c04L) != 0) {
            TextViewBindingAdapter.setText(this.valueFuel, formattedPrice);
        }
    }


    /**
     * Reads the flags under the same lock as the writers, so a bit set by any setter or
     * onFieldChange call that has already returned is seen here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Replaces the flags with the base bit instead of adding to them. Every mask except
     * 0x100000000 contains that bit, so the next executeBindings recomputes each value and updates
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000000L;
        }
        requestRebind();
    }
}
