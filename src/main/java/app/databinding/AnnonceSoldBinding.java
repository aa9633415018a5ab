/*
 * Binds one Annonce and its City onto a sold-listing layout, pushing the thumbnail URL, publish
 * date, price, name and city name into the views through the shared binding adapters. Setters and
 * observable callbacks only set bits in dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes just the views whose bits are set. The
 * Annonce is observed as local field 0 and its City as local field 1, so a change to either object
 * reaches onFieldChange and marks its own bit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.City;
import com.lanridex.gartetia.model.Media;

import java.util.Date;

import app.binding.BindingAdapters;

/**
 * The view fields and mAnnonce it fills are inherited from AnnonceDetailBinding9; this class
 * supplies their values and the rebind logic.
 */
public class AnnonceSoldBinding extends AnnonceDetailBinding9 {

    public final android.widget.LinearLayout rootLayout;
    /**
     * Maps layout view ids to slots 6 to 16 of the 17-slot array built by mapBindings; the
     * constructor clears the tags of the other views it receives.
     */
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        VIEW_IDS.put(R.id.lyt_infos, 6);
        VIEW_IDS.put(R.id.v_separate, 7);
        VIEW_IDS.put(R.id.v_experence_vente, 8);
        VIEW_IDS.put(R.id.bt_yes_selled, 9);
        VIEW_IDS.put(R.id.bt_yes_selled_in_stock, 10);
        VIEW_IDS.put(R.id.bt_no_sold, 11);
        VIEW_IDS.put(R.id.progress_bar, 12);
        VIEW_IDS.put(R.id.lyt_send, 13);
        VIEW_IDS.put(R.id.tv_celebrate, 14);
        VIEW_IDS.put(R.id.bt_share, 15);
        VIEW_IDS.put(R.id.bt_rate, 16);
    }

    /**
     * Bit 0x1 means the Annonce changed, 0x2 that its City changed, and 0x4 a full invalidation;
     * the constructor replaces the starting -1 with 0x4 through invalidateAll.
     */
    public long dirtyFlags = -1L;

    public AnnonceSoldBinding(DataBindingComponent bindingComponent, View root) {
        // Collects 17 view references in one pass over the root; every cast in the private
        // constructor depends on these slot numbers staying in step with VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, VIEW_IDS));
    }

    private AnnonceSoldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observed local fields, matching the ids 0 and 1 used by
        // updateRegistration.
        super(bindingComponent, root, 2
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (com.google.android.material.button.MaterialButton) bindings[16]
                , (com.google.android.material.button.MaterialButton) bindings[15]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.ProgressBar) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[7]
        );
        this.photoView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateView.setTag(null);
        this.locationView.setTag(null);
        this.priceView.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view;
        // invalidateAll then schedules the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because 0x4 falls inside every mask
            // executeBindings tests, so every view is refreshed on the next pass.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is handled; any other id returns false and changes nothing, and a
        // value that is not an Annonce makes the cast throw ClassCastException.
        if (9 == variableId) {
            setAnnonce((com.lanridex.gartetia.model.Annonce) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAnnonce(Annonce annonce) {
        // Registering before storing moves the property listener onto this Annonce, so its later
        // notifications arrive in onFieldChange as local field 0.
        updateRegistration(0, annonce);
        this.mAnnonce = annonce;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeAnnonce((Annonce) object, fieldId);
            }
            case 1: {
                return onChangeAnnonceCity((City) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeAnnonce(Annonce Annonce, int fieldId) {
        // Only field id 0, the whole-object change notification, counts; any other field id
        // returns false and sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAnnonceCity(City AnnonceCity, int fieldId) {
        // A City change sets only 0x2, so the next pass rewrites the location text and leaves the
        // image, date, price and title untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and clearing the flags under the lock means a setter running during this
        // pass sets fresh bits and requests another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Annonce annonce = this.mAnnonce;
        Date annoncePublishedAt = null;
        City annonceCity = null;
        Media annonceThumb = null;
        java.lang.String annonceThumbUrl = null;
        java.lang.String annonceName = null;
        java.lang.String annonceCityName = null;
        // With a null Annonce the price stays 0 and every other value stays null, and those
        // defaults are what the views receive.
        int annoncePrice = 0;

        // 0x7 covers every bit, so the city is read on any change, while the thumb, price, name
        // and date are read only under 0x5, an Annonce change or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                if (annonce != null) {
                    // read annonce.thumb
                    annonceThumb = annonce.thumb;
                    // read annonce.price
                    annoncePrice = annonce.price;
                    // read annonce.name
                    annonceName = annonce.name;
                    // read annonce.publishedAt
                    annoncePublishedAt = annonce.publishedAt;
                }

                if (annonceThumb != null) {
                    // read annonce.thumb.getUrl()
                    annonceThumbUrl = annonceThumb.getUrl();
                }
            }
            // The city is read outside the 0x5 block so a City-only change (flags 0x2) still picks
            // up the new city name.
            if (annonce != null) {
                // read annonce.city
                annonceCity = annonce.city;
            }
            // Runs on every pass that reads the city so the observer follows a replaced City
            // object; a null Annonce or city sets the location text to null.
            updateRegistration(1, annonceCity);

            if (annonceCity != null) {
                // read annonce.city.name
                annonceCityName = annonceCity.name;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setImageUrl(this.photoView, annonceThumbUrl);
            BindingAdapters.setDate(this.dateView, annoncePublishedAt);
            BindingAdapters.setPriceFcfa(this.priceView, annoncePrice);
            TextViewBindingAdapter.setText(this.titleView, annonceName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.locationView, annonceCityName);
        }
    }
}
