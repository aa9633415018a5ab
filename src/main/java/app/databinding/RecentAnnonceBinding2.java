/*
 * Loads a RecentAnnonce's image URL into a thumbnail inside a card. The binding observes nothing:
 * it has zero local fields and onFieldChange always returns false. The thumbnail therefore changes
 * only when setVariable supplies a value (bit 0x1) or invalidateAll sets 0x2.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.RecentAnnonce;
import app.binding.BindingAdapters;


public class RecentAnnonceBinding2 extends RecentAnnonceBinding {

    public final com.google.android.material.card.MaterialCardView cardView;

    public RecentAnnonceBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: the card at 0, which is the root, and the thumbnail at 1, which is passed to
        // the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private RecentAnnonceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.thumbnail.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (122 == variableId) {
            this.mRecentAnnonce = (RecentAnnonce) variable;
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
        // No object is registered, so changes inside a RecentAnnonce never lead here and never
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecentAnnonce recentAnnonce = mRecentAnnonce;
        String recentAnnonceImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With no RecentAnnonce the URL stays null, and loadImage is still called with
                // that null.
                if (recentAnnonce != null) {
                    // read recentAnnonce.imageUrl
                    recentAnnonceImageUrl = recentAnnonce.imageUrl;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.thumbnail, recentAnnonceImageUrl, false);
        }
    }
    /**
     * Starts with all bits set until invalidateAll narrows it to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
