/*
 * Binds one Annonce to a card layout. Setting the variable, or a change of one of its observed
 * fields, sets a dirty bit and requests a rebind; executeBindings then reads only the values whose
 * bits are set and writes them to their views. The thumb url, name and view-count text follow only
 * the whole object, while sold status, deliverability and display price also follow their own
 * field ids.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Media;

public class AnnonceCardBinding11 extends AnnonceCardBinding10 {

    /**
     * Maps the layout ids of views that are only referenced, not bound, to their slot in the
     * bindings array; the bound views take slots 0 to 6 instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 7);
        sViewsWithIds.put(R.id.iv_view_count, 8);
        sViewsWithIds.put(R.id.is_new, 9);
        sViewsWithIds.put(R.id.iv_trunk, 10);
    }
    // bit 0: whole object, bits 1-3: fields 162, 99 and 68, bit 4: initial binding
    public long mDirtyFlags = -1;
    public final RelativeLayout mboundView0;

    public AnnonceCardBinding11(DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array: the seven bound views in slots 0 to 6 plus the
        // four id-only views in slots 7 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private AnnonceCardBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed-object slots; setVariable registers the annonce in slot
        // 0. Each cast must match the view class the layout has at that slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 1
            , (MaterialCardView) bindings[7]
            , (TextView) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.favoriteIcon.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.locationText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts with everything unbound, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the initial-binding bit and is part of every mask in executeBindings
                // (0x11, 0x13, 0x15, 0x19), so a full pass writes all views even when the annonce
                // is null.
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
        // 122 is the id of the annonce variable; any other id leaves the binding unchanged and is
        // reported with false.
        if (122 == variableId) {
            Annonce annonce = (Annonce) variable;
            // Observing the new annonce in slot 0 routes its property changes to onFieldChange
            // with localFieldId 0, and any annonce that held the slot before stops being observed.
            updateRegistration(0, annonce);
            this.mAnnonce = annonce;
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
                return onChangeAnnonce((Annonce) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnnonce(Annonce annonce, int fieldId) {
        // Field id 0 means the whole object changed; bit 0x1 is part of every mask, so every value
        // is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 162) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Annonce annonce = this.mAnnonce;
        String annonceName = null;
        boolean annonceSold = false;
        boolean annonceIsLivrable = false;
        String annonceViewCountText = null;
        String annonceThumbUrl = null;
        Media annonceThumb = null;
        String annonceDisplayPrice = null;

        // 0x1f covers all five bits. Each mask below combines bit 0x1 and the initial bit 0x10
        // with the one field bit its value depends on: for example, 0x15 = 0x10 | 0x4 | 0x1 for
        // field 99, isLivrable.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x15L) != 0 && annonce != null) {
                    annonceIsLivrable = annonce.isLivrable;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (annonce != null) {
                        annonceThumb = annonce.thumb;
                        annonceName = annonce.name;
                        annonceViewCountText = annonce.getViewCountText();
                    }
                    // A null annonce or a missing thumb leaves the url null, and loadImage
                    // receives it as it is.
                    annonceThumbUrl = (annonceThumb != null) ? annonceThumb.getUrl() : null;
                }
                if ((dirtyFlags & 0x19L) != 0 && annonce != null) {
                    annonceDisplayPrice = annonce.getDisplayPrice();
                }
                if ((dirtyFlags & 0x13L) != 0 && annonce != null) {
                    annonceSold = annonce.isSold;
                }
        }
        // Values that were not read keep their defaults (null or false), so each view is written
        // only under the same mask that computed its value; a change of field 68 alone (flags 0x8)
        // rewrites priceText and nothing else.
        if ((dirtyFlags & 0x11L) != 0) {
            app.binding.BindingAdapters.loadImage(this.imageView, annonceThumbUrl, false);
            TextViewBindingAdapter.setText(this.titleText, annonceName);
            TextViewBindingAdapter.setText(this.locationText, annonceViewCountText);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // favoriteIcon follows isSold, and a null annonce passes false.
            app.binding.BindingAdapters.setVisible(this.favoriteIcon, annonceSold);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            app.binding.BindingAdapters.setVisible(this.container, annonceIsLivrable);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, annonceDisplayPrice);
        }
    }

}
