/*
 * Shows one ImageData value in a single ImageView. setItem stores the item and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings passes the item's value to BindingAdapters.loadImage
 * whenever either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.lanridex.gartetia.R;

import app.binding.BindingAdapters;
import app.binding.ImageData;

public class ImageItemBindingImpl extends ItemBinding  {

    // flag 0x1: item, flag 0x2: invalidate all
    public long dirtyFlags = -1;

    public ImageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Only one view is mapped. The 0 passed up means no observable slots are watched, so
        // onFieldChange always returns false and changes inside an ImageData reach the view only
        // through setItem.
        super(bindingComponent, root, 0, (ImageView) mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        image.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int fieldVarId, Object object) {
        if (122 == fieldVarId) {
            ImageData v = (ImageData) object;
            // Routing through setItem lets both entry points share the same flagging and rebind
            // request.
            setItem(v);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(ImageData Item) {
        item = Item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(122);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageData model = item;

        String modelMinImageUrl = null;

        if ((dirtyFlags & 3L) != 0) {
            // A null item still calls loadImage, with a null value.
            if (model != null) {
                modelMinImageUrl = model.value;
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            BindingAdapters.loadImage(image, modelMinImageUrl, false);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

}
