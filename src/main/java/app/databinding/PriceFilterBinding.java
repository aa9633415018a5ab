/*
 * Binds a price-filter row to an Annonce and the City it holds. setVariable registers the Annonce
 * as observed field 1 and flags it. executeBindings then reads its thumb URL, price and name,
 * registers its city as observed field 0, and writes the results into the image, radio button and
 * text views. Property changes reported on either observed object come back through onFieldChange,
 * which routes them by local field id to a handler that sets that object's dirty bit. These bits
 * share mDirtyFlags with the full-rebind bit from invalidateAll, and each bind step tests a mask
 * that combines its own bits with the full one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;

import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PriceFilterBinding extends AnnonceRadioBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.tv_title, 6);
        VIEW_IDS.put(R.id.iv_cancel, 7);
        VIEW_IDS.put(R.id.v_separate, 8);
        VIEW_IDS.put(R.id.cb_first_price, 9);
        VIEW_IDS.put(R.id.cb_third_price, 10);
        VIEW_IDS.put(R.id.mb_other_price, 11);
        VIEW_IDS.put(R.id.tv_regle, 12);
    }
    // views
    public final ConstraintLayout rootLayout;
    // dirty bits: 0x1 city, 0x2 annonce, 0x4 full rebind
    public long mDirtyFlags = -1;

    public PriceFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private PriceFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the ids 0 (city) and 1 (annonce)
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[9]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageButton) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[8]
        );
        this.optionRadio.setTag(null);
        this.annonceImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.dateView.setTag(null);
        root.setTag(com.lanridex.gartetia.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCity((com.lanridex.gartetia.model.City) object
                            , fieldId);
            case 1 :
                return onChangeAnnonce((com.lanridex.gartetia.model.Annonce) object
                            , fieldId);
        }
        // Any other local field id is ignored and causes no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            Annonce annonce = (Annonce) variable;
            // Registers the annonce as observed field 1, so its property changes arrive in
            // onFieldChange with localFieldId 1.
            updateRegistration(1, annonce);
            this.mAnnonce = annonce;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeCity(com.lanridex.gartetia.model.City city, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the city dirty; any other field id returns false and schedules
            // nothing.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAnnonce(com.lanridex.gartetia.model.Annonce annonce, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cityName = null;
        com.lanridex.gartetia.model.Annonce annonce = this.mAnnonce;
        com.lanridex.gartetia.model.City city = null;
        String annonceName = null;
        int annoncePrice = 0;
        com.lanridex.gartetia.model.Media annonceThumb = null;
        String annonceThumbUrlAnnonceThumbUrl = null;

        // Mask 0x6 is the annonce bit plus the full-rebind bit. A city-only change (0x1) skips
        // these reads, so price, name and thumb keep their previous values.
        if ((dirtyFlags & 0x6L) != 0) {
            // read annonce.thumb.url
            annonceThumb = (annonce != null) ? annonce.thumb : null;
            annonceThumbUrlAnnonceThumbUrl = ((annonceThumb) != null) ? (annonceThumb).getUrl() : null;
            // read annonce.price
            annoncePrice = (annonce != null) ? annonce.price : 0;
            // read annonce.name
            annonceName = (annonce != null) ? annonce.name : null;
        }
        // Mask 0x7 adds the city bit, so a city change, a new annonce or a full rebind all re-read
        // annonce.city. For example, dirty 0x2 gives 0x2 & 0x7 = 0x2, so this block runs too.
        if ((dirtyFlags & 0x7L) != 0) {
            // read annonce.city
            city = (annonce != null) ? annonce.city : null;
            // Re-registering on each pass keeps field 0 pointed at the city the annonce currently
            // holds, so changes on that city reach onChangeCity.
            updateRegistration(0, city);
            if(city != null) {
                // read city.name
                cityName = city.name;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same price goes to both optionRadio and dateView. With a null annonce the price
            // is 0 and the thumb URL is null.
            BindingAdapters.setFormattedInt(this.optionRadio, annoncePrice);
            BindingAdapters.loadImage(this.annonceImage, annonceThumbUrlAnnonceThumbUrl, false);
            TextViewBindingAdapter.setText(this.titleView, annonceName);
            BindingAdapters.setFormattedInt(this.dateView, annoncePrice);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null city leaves cityName null, so priceView receives null text.
            TextViewBindingAdapter.setText(this.priceView, cityName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }
}
