/*
 * Binds one list row's layout to an Annonce and shows the Annonce's image count in a badge
 * TextView through BindingAdapters.setBadgeCount. Setting the Annonce, or a property-0 change
 * reported for it, sets dirty bit 1, and invalidateAll sets bit 2. requestRebind leads to
 * executeBindings, which takes and clears the flags under the lock and then updates the badge.
 * Every read and write of mDirtyFlags synchronizes on this binding, so concurrent updates are not
 * lost.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;

public class AdItemBinding extends AnnonceBinding {

    public final LinearLayout adLayout;
    public final TextView imageCountView;
    /**
     * Bit 1 marks a new or changed Annonce, bit 2 a full invalidation, and zero means nothing is
     * pending.
     */
    public long mDirtyFlags;

    public AdItemBinding(DataBindingComponent bindings, View root) {
        // mapBindings collects 2 views from root: index 0 becomes adLayout and index 1 becomes
        // imageCountView.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 2, null, null));
    }

    private AdItemBinding(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, 1);
        // invalidateAll overwrites this with 2 at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.adLayout = (LinearLayout) views[0];
        this.adLayout.setTag(null);
        this.imageCountView = (TextView) views[1];
        this.imageCountView.setTag(null);
        // Stores this binding on root under R.id.dataBinding so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int localFieldId2) {
        // Only observable slot 0, the Annonce registered in setAnnonce, is tracked.
        if (localFieldId != 0) {
            return false;
        }
        // Only property id 0 marks the row dirty, so other property ids return false and cause no
        // rebind.
        if (localFieldId2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        // Only variable id 9 is accepted, and other ids return false to tell the caller the
        // variable does not belong to this layout.
        if (9 == localFieldId) {
            setAnnonce((Annonce) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAnnonce(Annonce annonce) {
        // Points slot 0 at the new Annonce so that its notifications reach onFieldChange in place
        // of the previous object's.
        updateRegistration(0, annonce);
        this.mAnnonce = annonce;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int imageCount = 0;
        Annonce annonce = this.mAnnonce;
        // Mask 3 covers both bits, so either a new Annonce or invalidateAll refreshes the badge,
        // and a null Annonce sends a count of 0.
        if ((dirtyFlags & 3) != 0 && annonce != null) {
            imageCount = annonce.imageCount;
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setBadgeCount(this.imageCountView, imageCount);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
