/*
 * Binds an announcement to an offer sheet, showing its name, thumbnail image, formatted price and
 * location label. The announcement is registered as observable slot 0. Events for field ids 0, 67
 * and 7 set bits 0x1, 0x2 and 0x4, and invalidateAll sets 0x8. executeBindings takes and clears
 * the flags under the lock, calls the announcement's getters only for dirty groups, and then
 * writes the matching views. Name and image refresh on bit 0x1, the price also refreshes on 0x2,
 * the location also on 0x4, and every group refreshes on 0x8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Media;

import app.binding.BindingAdapters;

public class OfferSheetBinding extends AnnonceEditBinding  {

    /**
     * Twelve views at slots 5 to 16 are found by id; slots 0 to 4 are filled from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_cancel, 6);
        sViewsWithIds.put(R.id.v_separate, 7);
        sViewsWithIds.put(R.id.lyt_header, 8);
        sViewsWithIds.put(R.id.v_separate2, 9);
        sViewsWithIds.put(R.id.lyt_annonce_info, 10);
        sViewsWithIds.put(R.id.iv_icon_location, 11);
        sViewsWithIds.put(R.id.v_separate3, 12);
        sViewsWithIds.put(R.id.et_price, 13);
        sViewsWithIds.put(R.id.tv_regle, 14);
        sViewsWithIds.put(R.id.mb_send_offer, 15);
        sViewsWithIds.put(R.id.progress_bar, 16);
    }
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public long mDirtyFlags = -1L;
    public OfferSheetBinding(DataBindingComponent __bindingComponent, View __root) {
        // 17 slots cover the highest mapped index, 16.
        this(__bindingComponent, __root, ViewDataBinding.mapBindings(__bindingComponent, __root, 17, null, sViewsWithIds));
    }

    private OfferSheetBinding(DataBindingComponent __bindingComponent, View __root, Object[] __oldBindings) {
        // The 1 reserves the observable slot that setAnnonce registers the announcement in as
        // local field 0.
        super(__bindingComponent, __root, 1, (EditText) __oldBindings[13], (ImageButton) __oldBindings[6],
                (ImageView) __oldBindings[11], (LinearLayout) __oldBindings[10], (RelativeLayout) __oldBindings[8],
                (MaterialButton) __oldBindings[15], (ImageView) __oldBindings[1], (ProgressBar) __oldBindings[16],
                (TextView) __oldBindings[14], (TextView) __oldBindings[5], (View) __oldBindings[7],
                (View) __oldBindings[9], (View) __oldBindings[12]);
        this.rootLayout = (RelativeLayout) __oldBindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) __oldBindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) __oldBindings[3];
        this.subtitleText.setTag(null);
        this.detailText = (TextView) __oldBindings[4];
        this.detailText.setTag(null);
        // imageView is held by the base class and has its lookup tag cleared here along with the
        // views this class holds.
        this.imageView.setTag(null);
        __root.setTag(R.id.dataBinding, this);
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
            // Bit 0x8 is in every mask (0x9, 0xb, 0xd), so this alone refreshes all four views.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnnonce((com.lanridex.gartetia.model.Annonce) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the same bit as a new announcement, 67 marks the price only, and 7 marks
     * the location only; any other id returns false.
     */
    private boolean onChangeAnnonce(Annonce Annonce, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 9 is accepted; its value must be an Annonce, or the cast throws.
        if (9 == variableId) {
            setAnnonce((Annonce) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAnnonce(Annonce annonce) {
        // Moves the listener from any earlier announcement to this one before storing it, so only
        // the current announcement's events reach onFieldChange.
        updateRegistration(0, annonce);
        this.mAnnonce = annonce;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanridex.gartetia.model.Annonce annonce = this.mAnnonce;
        java.lang.String annonceThumbUrl = null;
        java.lang.String annonceFormattedPrice = null;
        java.lang.String annonceName = null;
        java.lang.String annonceLocationLabel = null;

        // 0xf is the union of all bits; when none are set, no getter is called.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // The thumbnail URL is taken only when both the announcement and its thumb are
                // non-null; otherwise loadImage receives null.
                com.lanridex.gartetia.model.Media annonceThumb = null;
                if (annonce != null) {
                    annonceThumb = annonce.thumb;
                    annonceName = annonce.name;
                }
                if (annonceThumb != null) {
                    annonceThumbUrl = annonceThumb.getUrl();
                }
            }
            // Example: flags 0x4 match 0xd but not 0x9 or 0xb, so only getLocationLabel is called
            // and only detailText changes.
            if ((dirtyFlags & 0xdL) != 0 && annonce != null) {
                annonceLocationLabel = annonce.getLocationLabel();
            }
            // Mask 0xb covers a new announcement, field 67 or a full refresh; a null announcement
            // leaves the price text null.
            if ((dirtyFlags & 0xbL) != 0 && annonce != null) {
                annonceFormattedPrice = annonce.getFormattedPrice();
            }
        }
        // Name and image share one mask, so they are always refreshed together.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, annonceName);
            BindingAdapters.loadImage(this.imageView, annonceThumbUrl, false);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, annonceFormattedPrice);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.detailText, annonceLocationLabel);
        }
    }
}
