/*
 * Pushes an annonce, its offers and an ownership flag into an inflated dialog, re-evaluating only
 * the view groups whose dirty bits are set. Each setter stores its value, ORs one bit into
 * mDirtyFlags under the object's lock, notifies listeners and requests a rebind. executeBindings
 * then takes and clears the bits in one step and updates the matching views. Bits set by several
 * setters before the next pass add up and are handled in a single executeBindings run. Only the
 * annonce is observed, in slot 0, so its own notifications reach onFieldChange and mark it dirty
 * without a setter call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Offer;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.widget.EmptyStateView;

import java.util.List;

import app.binding.BindingAdapters;

/**
 * Binding of dialog_annonce_discuss: the offers made on one annonce. The annonce's thumbnail
 * fills the photo, the offers fill the list, and ownAnnonce shows the owner's accept and reject
 * buttons in place of the send button. loading and followLoading are kept for the layout but bind
 * no view here. Dirty bits: 0x1 annonce, 0x2 offers, 0x4 loading, 0x8 followLoading,
 * 0x10 ownAnnonce, 0x20 full rebind.
 */
public class AnnonceDiscussBinding extends AnnonceOffersBinding {

    /**
     * Indexes the views that have an id but no binding expression into the array that mapBindings
     * fills. They start at 6 because indexes 1 to 5 hold the bound photo, list and three buttons.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.favorite_button, 6);
        sViewsWithIds.put(R.id.send_progress, 7);
        sViewsWithIds.put(R.id.empty_state, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.count_text, 11);
        sViewsWithIds.put(R.id.status_text, 12);
        sViewsWithIds.put(R.id.header_text, 13);
        sViewsWithIds.put(R.id.footer, 14);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x20.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public static AnnonceDiscussBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.dialog_annonce_discuss, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public AnnonceDiscussBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, covering indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private AnnonceDiscussBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, the slot 0 that setAnnonce registers. The casts
        // follow the superclass constructor's parameter order, not index order.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[3]
                , (ImageView) bindings[1]
                , (ImageButton) bindings[6]
                , (ProgressBar) bindings[7]
                , (EmptyStateView) bindings[8]
                , (View) bindings[9]
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[5]
                , (ProgressBar) bindings[10]
                , (BindableRecyclerView) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (View) bindings[14]
                );
        this.photo.setTag(null);
        this.offersList.setTag(null);
        this.acceptButton.setTag(null);
        this.rejectButton.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 is part of every mask that executeBindings tests, so
            // the next pass rebinds the photo, the list and the buttons from their current values.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each id matches the one its setter passes to notifyPropertyChanged. Any other id leaves
        // state untouched and returns false, and a value of the wrong type fails at the cast.
        if (9 == variableId) {
            setAnnonce((Annonce) variable);
        } else if (124 == variableId) {
            setOffers((List<Offer>) variable);
        } else if (60 == variableId) {
            setLoading((Boolean) variable);
        } else if (74 == variableId) {
            setFollowLoading((Boolean) variable);
        } else if (159 == variableId) {
            setOwnAnnonce((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setAnnonce(@Nullable Annonce annonce) {
        // Registering before storing moves slot 0's listener from the previous annonce to this
        // one, so only the current annonce can set bit 0x1 through onFieldChange.
        updateRegistration(0, annonce);
        this.mAnnonce = annonce;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void setOffers(@Nullable List<Offer> offers) {
        // The list is stored but not observed, so changing its contents marks nothing dirty; the
        // list must be passed in again to refresh the view.
        this.mOffers = offers;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public void setFollowLoading(@Nullable Boolean followLoading) {
        this.mFollowLoading = followLoading;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public void setOwnAnnonce(@Nullable Boolean ownAnnonce) {
        this.mOwnAnnonce = ownAnnonce;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(159);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a notification for field id 0 from slot 0 counts, and it marks the annonce dirty so
        // the photo reloads. Every other field id is reported as not handled.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a setter that runs during this pass sets
            // bits for the following pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x21 is the annonce bit or a full rebind. A null annonce or a null thumb yields a null
        // URL, which is still passed on to loadImage.
        if ((dirtyFlags & 0x21L) != 0) {
            Annonce annonce = mAnnonce;
            String thumbUrl = annonce != null && annonce.thumb != null ? annonce.thumb.getUrl() : null;
            BindingAdapters.loadImage(this.photo, thumbUrl, false);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            BindingAdapters.setDataSource(this.offersList, mOffers);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // safeUnbox turns null into false, so when ownAnnonce is null or false the send button
            // shows and accept and reject are hidden; when it is true the three swap.
            boolean own = safeUnbox(mOwnAnnonce);
            BindingAdapters.setVisible(this.acceptButton, own);
            BindingAdapters.setVisible(this.rejectButton, own);
            BindingAdapters.setVisible(this.sendButton, !own);
        }
    }
}
