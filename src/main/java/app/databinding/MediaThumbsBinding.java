/*
 * Binds three Media variables to three image views in a constraint layout, loading each media's
 * url. Each setter stores its media, sets its own dirty bit (1 first, 4 second, 2 third) and
 * requests a rebind, and invalidateAll sets bit 8. executeBindings then reloads only the images
 * whose bit or bit 8 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Media;

import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class MediaThumbsBinding extends MediaGalleryBinding {

    /**
     * Two separator views found by id, in slots 4 and 5; slots 0–3 are the container and the three
     * images.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout container;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sep_vertical, 4);
        sViewsWithIds.put(R.id.sep_horizontale, 5);
    }

    public MediaThumbsBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private MediaThumbsBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The super call receives slot 5 before slot 4, so the separator arguments come in the
        // reverse order of their slot numbers.
        super(component, view, 0,
                (ShapeableImageView) bindings[1], (ShapeableImageView) bindings[2],
                (ShapeableImageView) bindings[3], (View) bindings[5], (View) bindings[4]);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Check if there are pending updates
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int variationId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false; each known id goes to its setter, which also notifies
        // listeners of that same id.
        if (109 == variableId) {
            setFirstMedia((Media) variable);
        } else if (111 == variableId) {
            setThirdMedia((Media) variable);
        } else if (110 != variableId) {
            return false;
        } else {
            setSecondMedia((Media) variable);
        }
        return true;
    }

    @Override
    public void setFirstMedia(Media firstMedia) {
        this.firstMedia = firstMedia;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(109);
        requestRebind();
    }

    @Override
    public void setThirdMedia(Media thirdMedia) {
        this.thirdMedia = thirdMedia;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(111);
        requestRebind();
    }

    @Override
    public void setSecondMedia(Media secondMedia) {
        this.secondMedia = secondMedia;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(110);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Media firstMedia = this.firstMedia;
        Media thirdMedia = this.thirdMedia;
        Media secondMedia = this.secondMedia;
        String firstUrl = null;
        String thirdUrl = null;
        String secondUrl = null;
        // Each mask pairs one media bit with bit 8: 0x9 first, 0xC second, 0xA third. Example:
        // setThirdMedia alone leaves 2, so only 2 & 0xA is non-zero and only thirdImage reloads.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null media leaves its url null, and that null is still passed to loadImage.
            if (firstMedia != null) {
                firstUrl = firstMedia.getUrl();
            }
        }
        if ((dirtyFlags & 0xAL) != 0) {
            if (thirdMedia != null) {
                thirdUrl = thirdMedia.getUrl();
            }
        }
        if ((dirtyFlags & 0xCL) != 0) {
            if (secondMedia != null) {
                secondUrl = secondMedia.getUrl();
            }
        }
        // Loads start only after every url has been read, and only for the images whose mask
        // matched, so unchanged images are not reloaded.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.loadImage(this.firstImage, firstUrl, false);
        }
        if ((dirtyFlags & 0xCL) != 0) {
            BindingAdapters.loadImage(this.secondImage, secondUrl, false);
        }
        if ((dirtyFlags & 0xAL) != 0) {
            BindingAdapters.loadImage(this.thirdImage, thirdUrl, false);
        }
    }

}
