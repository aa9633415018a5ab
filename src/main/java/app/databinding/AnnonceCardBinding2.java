/*
 * Binds one listing model to a card: thumbnail, title, date and price texts, plus visibility of
 * the sold icon and the info container. Setting the variable registers the listing as observed
 * slot 0 and marks bit 0x1. Later property notifications go through onFieldChange and set narrower
 * bits. Each rebind copies and clears mDirtyFlags under the lock, reads only the listing fields
 * whose masks overlap the copied bits, and then writes the views in the same groups. invalidateAll
 * sets the full-rebind bit, so the first pass writes every view.
 */
package app.databinding;

import android.view.View;

import com.lanridex.gartetia.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;

public class AnnonceCardBinding2 extends AnnonceCardBinding  {

    /**
     * Maps layout ids of views that carry no binding expressions to bindings slots 7 to 9;
     * mapBindings fills slots 0 to 6 from the tagged views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 7);
        sViewsWithIds.put(R.id.iv_view_count, 8);
        sViewsWithIds.put(R.id.is_new, 9);
    }
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.ImageView soldIcon;

    public AnnonceCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 10 is the array size and matches indexes 0 to 9 used by the private constructor;
        // mapBindings fills the array before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private AnnonceCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local slots; only slot 0, the listing, is used by
        // updateRegistration and onFieldChange. The casts follow the base constructor's parameter
        // order and must match the layout's view types, or a ClassCastException is thrown.
        super(bindingComponent, root, 1
        , (com.google.android.material.card.MaterialCardView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
        this.thumbnail.setTag(null);
        this.infoContainer.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.soldIcon = (android.widget.ImageView) bindings[2];
        this.soldIcon.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so the library can look it
        // up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 lies inside every mask in executeBindings (0x11,
                // 0x13, 0x15, 0x19), so every view group is rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        // Only variable id 122 is accepted; any other id returns false, meaning this layout has no
        // such variable.
        if (122 == variableId) {
            com.lanridex.gartetia.model.Annonce Annonce = (com.lanridex.gartetia.model.Annonce) variable;
            // Moves the slot 0 listener from the previous listing to the new one, so its property
            // changes reach onFieldChange with localFieldId 0; a null listing leaves the slot with
            // nothing to observe.
            updateRegistration(0, Annonce);
            this.mAnnonce = Annonce;
            synchronized(this) {
                // Bit 0x1 lies inside every read mask, so swapping the listing refreshes all
                // views.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(122);
            requestRebind();
            variableSet = true;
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
        // fieldId 0 is the all-properties notification and is treated like a new listing;
        // returning true asks for a rebind, and unknown ids return false with no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 162) {
            // Property ids map one to one onto bits: 162 to 0x2 (sold), 99 to 0x4 (info
            // container), 67 to 0x8 (price).
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 67) {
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
        // Copying and clearing under the lock means a change that arrives while views are written
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean AnnonceIsLivrable = false;
        String annonceDateText = null;
        boolean AnnonceIsSold = false;
        com.lanridex.gartetia.model.Annonce Annonce = null;
        String annonceName = null;
        com.lanridex.gartetia.model.Media AnnonceThumb = null;
        String AnnonceCostString = null;
        java.lang.String annonceThumbUrl = null;

        if ((dirtyFlags & 0x1fL) != 0) {
                    // read annonce
                    Annonce = this.mAnnonce;
                // Example: property 99 sets 0x4; 0x4 & 0x15 is nonzero while 0x4 & 0x11, 0x13 and
                // 0x19 are zero, so only isLivrable is read and only infoContainer is written.
                if ((dirtyFlags & 0x15L) != 0 && Annonce != null) {
                            // read annonce.isLivrable
                            AnnonceIsLivrable = Annonce.isLivrable;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                        // With a null listing, name, date and thumb stay null, so the text views
                        // get null and loadImage gets a null URL.
                        if (Annonce != null) {
                            // read annonce.name
                            annonceName = Annonce.name;
                            // read annonce.thumb
                            AnnonceThumb = Annonce.thumb;
                            annonceDateText = Annonce.getDateText();
                        }

                        // A listing may have no thumb; the URL then stays null.
                        if((AnnonceThumb) != null) {
                            annonceThumbUrl = AnnonceThumb.getUrl();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0 && Annonce != null) {
                        AnnonceCostString = Annonce.getDisplayPrice();
                }
                if ((dirtyFlags & 0x13L) != 0 && Annonce != null) {
                            // read annonce.isSold
                            AnnonceIsSold = Annonce.isSold;
                }
        }
        // Writes use the same masks as the reads, so a view is only written with a value read in
        // this pass; with a null listing both setVisible calls get false.
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.loadImage(this.thumbnail, annonceThumbUrl, false);
            TextViewBindingAdapter.setText(this.titleText, annonceName);
            TextViewBindingAdapter.setText(this.dateText, annonceDateText);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            BindingAdapters.setVisible(this.infoContainer, AnnonceIsLivrable);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            BindingAdapters.setVisible(this.soldIcon, AnnonceIsSold);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, AnnonceCostString);
        }
    }
    // Dirty bits: 0x1 annonce, 0x2 annonce.isSold, 0x4 annonce.isLivrable,
    // 0x8 annonce price, 0x10 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
