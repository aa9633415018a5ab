/*
 * Keeps a list-item view in sync with an observable Annonce. setVariable stores the Annonce and
 * listens for its changes, onChangeAnnonce turns each change into a bit in mDirtyFlags, and
 * executeBindings reads those bits to refresh only the views affected. The bits are 0x1 for the
 * whole object, 0x2, 0x4 and 0x8 for property ids 125, 162 and 68, and 0x10 for a full
 * invalidation. Every read and write of the flags happens under the instance lock, and
 * requestRebind schedules executeBindings instead of running it inline.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.lanridex.gartetia.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AnnonceItemBinding9 extends AnnonceBinding4 {

    /**
     * Maps view ids that have no binding expression to fixed slots 7–11 of the array that
     * mapBindings fills; slots 0–6 are the tagged views that take bound values.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_view, 7);
        sViewsWithIds.put(R.id.iv_view_count, 8);
        sViewsWithIds.put(R.id.is_new, 9);
        sViewsWithIds.put(R.id.lyt_delivery, 10);
        sViewsWithIds.put(R.id.iv_trunk, 11);
    }
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView adCountView;

    public AnnonceItemBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 12 slots, one for each index 0–11 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private AnnonceItemBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; only slot 0 is used, for the Annonce.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that was used to locate each bound view.
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.adCountView = (android.widget.TextView) bindings[2];
        this.adCountView.setTag(null);
        this.dateView.setTag(null);
        this.priceView.setTag(null);
        this.cityView.setTag(null);
        this.titleView.setTag(null);
        // Lets this binding be looked up again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Runs last so every view field is assigned before the first bind is scheduled; it also
        // replaces the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x10 alone matches every mask in executeBindings, so
                // every view rebinds.
                mDirtyFlags = 0x10L;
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
        // Only variable id 122 is accepted; a value that is not an Annonce throws
        // ClassCastException at the cast, and any other id returns false with nothing changed.
        if (122 == variableId) {
            com.lanridex.gartetia.model.Annonce annonce = (com.lanridex.gartetia.model.Annonce) variable;
            // Moves the change listener to the new object, so its later changes arrive in
            // onFieldChange with local id 0.
            updateRegistration(0, annonce);
            this.annonce = annonce;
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
                return onChangeAnnonce((com.lanridex.gartetia.model.Annonce) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnnonce(com.lanridex.gartetia.model.Annonce Annonce, int fieldId) {
        // Field id 0 means the whole object changed, so it sets the same bit as assigning a new
        // variable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 125) {
            // Each tracked property gets its own bit, so executeBindings refreshes only the views
            // that read that property.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a change that arrives while views are updating
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String annonceDisplayPrice = null;
        boolean annonceIsSold = false;
        java.lang.String viewCountText = null;
        java.lang.String annonceDiscountLabel = null;
        java.lang.String annonceName = null;
        java.lang.String thumbUrl = null;
        com.lanridex.gartetia.model.Media annonceThumb = null;
        com.lanridex.gartetia.model.Annonce annonce = null;
        boolean annonceOffertAvailable = false;

        annonce = this.annonce;
        // 0x1f covers all five bits; each inner mask is 0x11 (object or full invalidation) plus
        // the bit of the one property that block reads.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                if(annonce != null) {
                    // read annonce.offertAvailable
                    annonceOffertAvailable = annonce.offertAvailable;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if(annonce != null) {
                    // read annonce.thumb
                    annonceThumb = annonce.thumb;
                    // read annonce.discountLabel
                    annonceDiscountLabel = annonce.getDiscountLabel();
                    // read annonce.name
                    annonceName = annonce.name;
                    // read annonce.viewCountText
                    viewCountText = annonce.getViewCountText();
                }
                // thumb stays null when annonce is null, so a null annonce yields a null url
                // instead of an exception, and the other values fall back to null or false.
                if(annonceThumb != null) {
                    // read annonce.thumb.url
                    thumbUrl = annonceThumb.getUrl();
                }
            }
            // Example: a change to property 68 alone sets 0x8, which matches 0x19 but not 0x11,
            // 0x13 or 0x15, so only cityView gets new text.
            if ((dirtyFlags & 0x19L) != 0) {
                if(annonce != null) {
                    // read annonce.displayPrice
                    annonceDisplayPrice = annonce.getDisplayPrice();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if(annonce != null) {
                    // read annonce.isSold
                    annonceIsSold = annonce.isSold;
                }
            }
        }
        // The image and these three texts depend only on the object as a whole, so a change to a
        // single property skips them.
        if ((dirtyFlags & 0x11L) != 0) {
            app.binding.BindingAdapters.loadImage(this.imageView, thumbUrl, false);
            TextViewBindingAdapter.setText(this.dateView, annonceDiscountLabel);
            TextViewBindingAdapter.setText(this.priceView, annonceName);
            TextViewBindingAdapter.setText(this.titleView, viewCountText);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            app.binding.BindingAdapters.setVisible(this.adCountView, annonceOffertAvailable);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // dateView takes its text under mask 0x11 and its visibility here from isSold, so the
            // two parts refresh independently.
            app.binding.BindingAdapters.setVisible(this.dateView, annonceIsSold);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.cityView, annonceDisplayPrice);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
