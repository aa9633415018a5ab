/*
 * Binds one Annonce to a selectable card showing thumbnail, price, name, promo price, publish
 * date, a selection checkbox and an isSold-driven visibility toggle. Setting the variable, or a
 * property change on the observed Annonce, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * masks match. Bit 0x1 means the whole model changed, 0x2 and 0x4 each narrow the work to one
 * property, and 0x8 forces everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Media;

import java.util.Date;

public class AnnonceCardBinding12 extends AnnonceSelectBinding {

    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array; the view with
     * id g lands in slot 7 and is cast to Guideline.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.g, 7);
    }

    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true before the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public AnnonceCardBinding12(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 views, slots 0 to 6 from tagged views and slot 7 from
        // sViewsWithIds; the private constructor then casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AnnonceCardBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observed slot, slot 0, which setVariable uses for the Annonce.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[6]
                , (Guideline) bindings[7]
                , (ShapeableImageView) bindings[1]
                , (MaterialCardView) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.checkBox.setTag(null);
        this.imageView.setTag(null);
        this.cardView.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        this.locationText.setTag(null);
        this.categoryText.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: 0x8 alone matches every mask in executeBindings
            // (0xf, 0xb, 0xd, 0x9), so all views refresh.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, registered in setVariable, is observed; any other slot returns false and
        // changes nothing.
        switch (localFieldId) {
            case 0:
                return onChangeAnnonce((Annonce) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAnnonce(Annonce Annonce, int fieldId) {
        // Field id 0 sets bit 0x1, which rebinds every view. Ids 162 and 157 set narrower bits,
        // and any other id is reported as no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 162) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 157) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 122 is accepted. The model is registered in observed slot 0 before it
        // is stored, so its later property changes reach onChangeAnnonce.
        if (122 == variableId) {
            Annonce Annonce = (Annonce) variable;
            updateRegistration(0, Annonce);
            this.mAnnonce = Annonce;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies observers of this binding itself, then schedules executeBindings.
            notifyPropertyChanged(122);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or thumb is null, so the views are bound with 0,
        // null or false rather than skipped.
        int modelPrice = 0;
        Date modelPublishedAt = null;
        String modelThumbGetUrl = null;
        String modelAnnonceName = null;
        Integer modelAnnoncePrixPromo = null;
        boolean modelSelected = false;
        boolean modelIsSold = false;
        Annonce model = mAnnonce;
        Media modelThumb = null;

        // 0xf covers all four bits; if none is set there is nothing to read.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                if (model != null) {
                    // read annonce.isSold
                    modelIsSold = model.isSold;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read annonce.selected
                    modelSelected = model.selected;
                }
            }
            // 0x9 is the whole-model bit or the invalidate bit. For example, flags 0x4 from a
            // field-157 change give 0x4 & 0x9 = 0, so the five fields and the thumb are not
            // reread.
            if ((dirtyFlags & 0x9L) != 0) {

                if (model != null) {
                    // read annonce.publishedAt
                    modelPublishedAt = model.publishedAt;
                    // read annonce.thumb
                    modelThumb = model.thumb;
                    // read annonce.prixPromo
                    modelAnnoncePrixPromo = model.prixPromo;
                    // read annonce.price
                    modelPrice = model.price;
                    // read annonce.name
                    modelAnnonceName = model.name;
                }


                // thumb may be null even when the model is not, which leaves the url null when it
                // reaches loadImage.
                if (modelThumb != null) {
                    // read annonce.thumb.url
                    modelThumbGetUrl = modelThumb.getUrl();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, modelSelected);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.loadImage(this.imageView, modelThumbGetUrl, false);
            BindingAdapters.setPriceFcfa(this.priceText, modelPrice);
            TextViewBindingAdapter.setText(this.titleText, modelAnnonceName);
            // locationText gets the promo price here and, further down, its visibility from isSold
            // whenever mask 0xb matches.
            BindingAdapters.setStrikePrice(this.locationText, modelAnnoncePrixPromo);
            BindingAdapters.setDate(this.categoryText, modelPublishedAt);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.setVisible(this.locationText, modelIsSold);
        }
    }
}
