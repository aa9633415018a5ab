/*
 * Binds one brand to a clickable card that shows the brand's media image. setVariable registers
 * the brand at slot 0 and sets bit 0x1. Only a whole-object change event marks it dirty again.
 * executeBindings clears the bits under the lock, rereads the media URL, reloads the image and
 * installs a fresh click listener built from the current brand.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;

import app.binding.BindingAdapters;
import app.binding.CardClickListener;

public class BrandCardBinding extends BrandItemBinding2  {

    // views
    public final com.google.android.material.card.MaterialCardView cardView;
    public final android.widget.ImageView imageView;

    public BrandCardBinding(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped from binding tags: the card at slot 0 and the image at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private BrandCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and setVariable uses it for the brand.
        super(bindingComponent, root, 1
        );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit here, because this binding has only one variable
                // bit, 0x1.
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
            com.lanridex.gartetia.model.Brand brand = (com.lanridex.gartetia.model.Brand) variable;
            // Registers the brand at local slot 0, so its change events reach onChangeBrand.
            updateRegistration(0, brand);
            this.mBrand = brand;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(122);
            super.requestRebind();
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
                return onChangeBrand((com.lanridex.gartetia.model.Brand) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) marks the brand dirty. A property change with any
     * other id returns false and does not refresh the card.
     */
    private boolean onChangeBrand(com.lanridex.gartetia.model.Brand Brand, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanridex.gartetia.model.Brand brand = this.mBrand;
        java.lang.String brandMediaUrl = null;
        com.lanridex.gartetia.model.Media brandMedia = null;

        // Mask 0x3 covers both the brand bit and the invalidate-all bit, so either one rereads the
        // media and the URL.
        if ((dirtyFlags & 0x3L) != 0) {



                if (brand != null) {
                    // read Brand.media
                    brandMedia = brand.media;
                }


                // A null brand, or a brand without media, leaves the URL null, and that null is
                // still passed to loadImage.
                if (brandMedia != null) {
                    // read Brand.media.url
                    brandMediaUrl = brandMedia.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A new CardClickListener is built on every bind, so it carries the brand from the
            // latest pass, or null when no brand is set.
            this.cardView.setOnClickListener(new CardClickListener(this.cardView, brand));
            BindingAdapters.loadImage(this.imageView, brandMediaUrl, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brand
        flag 1 (0x2L): null
    flag mapping end*/
}
