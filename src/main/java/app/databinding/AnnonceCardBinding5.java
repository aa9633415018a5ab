/*
 * Binds an Annonce onto a card: a thumbnail image, a name line and a display price. setVariable
 * stores the Annonce and observes it in listener slot 0. Observed changes arrive through
 * onFieldChange and only set bits in dirtyFlags. requestRebind later runs executeBindings, which
 * takes and clears those bits and touches only the views whose bits are set. A whole-object change
 * or a new Annonce refreshes all three views, while field 68 refreshes only the price.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Media;

/**
 * Inherits imageView, priceText and mAnnonce from AnnonceCardBinding4 and adds the card root and
 * the price view that mapBindings finds.
 */
public class AnnonceCardBinding5 extends AnnonceCardBinding4 {

    @NonNull
    public final MaterialCardView cardRoot;
    @NonNull
    public final TextView priceView;
    // dirty bits: 0x1 annonce, 0x2 annonce field, 0x4 full rebind
    public long dirtyFlags = -1L;

    public AnnonceCardBinding5(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: slot 0 is the card, 1 the image, 2 priceText and 3
        // priceView, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private AnnonceCardBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single listener slot used for the Annonce.
        super(bindingComponent, root, 1, (ShapeableImageView) bindings[1], (TextView) bindings[2]);
        this.imageView.setTag((Object)null);
        this.cardRoot = (MaterialCardView) bindings[0];
        this.cardRoot.setTag((Object)null);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag((Object)null);
        this.priceText.setTag((Object)null);
        // Storing the binding as the root's tag lets it be recovered from the view; invalidateAll
        // then queues the first full pass.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough, because both masks tested in executeBindings (0x7 and
            // 0x5) include 0x4.
            this.dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id gets false, so the caller knows this layout does not declare that
        // variable.
        if (122 == variableId) {
            Annonce annonce1 = (Annonce)variable;
            // Moving slot 0 to the new Annonce drops the listener on the previous one, so its
            // later changes no longer dirty this card.
            updateRegistration(0, annonce1);
            this.mAnnonce = annonce1;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(122);
            requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch(localFieldId) {
            case 0:
                result = this.onChangeAnnonce((Annonce)object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangeAnnonce(Annonce object, int fieldId) {
        // Field id 0 means the whole Annonce changed and is treated like a new variable; field 68
        // dirties only the price bit. Returning true tells the framework a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 68) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
      
        long dirtyFlags = 0L;
        synchronized(this) {
            // Snapshot and clear under the lock: a change that arrives while views are being set
            // raises fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Annonce annonce = this.mAnnonce;

        String thumbUrl = null;
        String priceValue = null;
        String name = null;
        Media thumb = null;

        if ((dirtyFlags & 0x7L) != 0L) {

            // Example: after onChangeAnnonce with field 68 the snapshot is 0x2, so 0x2 & 0x5 is 0;
            // only the price is recomputed and set, and the image and name keep their values.
            if ((dirtyFlags & 0x5L) != 0L) {

                if (annonce!= null) {
                    name = annonce.name;
                    thumb = annonce.thumb;
                }
                // A null Annonce or a null thumb leaves thumbUrl null, and that null is passed to
                // loadImage as it is.
                if (thumb != null) {
                    thumbUrl = thumb.getUrl();
                }
            }

            if (annonce != null) {
                priceValue = annonce.getDisplayPrice();
            }
        }

        if ((dirtyFlags & 0x5L) != 0L) {

            app.binding.BindingAdapters
            .loadImage(this.imageView, thumbUrl, false);
            // priceText receives the Annonce name, not a price.
            TextViewBindingAdapter.setText(this.priceText
                    , name);
        }

        if ((dirtyFlags & 0x7L) != 0L) {
            TextViewBindingAdapter.setText(this.priceView
                    , priceValue);
        }

    }
}
