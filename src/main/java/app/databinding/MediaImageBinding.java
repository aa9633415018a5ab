/*
 * Binds a single ShapeableImageView, the root of item_feed_annonce_image_single, to a Media object
 * by loading its URL through BindingAdapters.loadImage. setMedia stores the value and sets bit
 * 0x1, invalidateAll sets 0x2, and executeBindings acts on either. The Media is not registered for
 * observation, so changes inside it show only after setMedia is called again or the binding is
 * invalidated.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Media;
import app.binding.BindingAdapters;


public class MediaImageBinding extends MediaItemBinding2  {

    public MediaImageBinding(DataBindingComponent bindingComponent, View root) {
        // No observed local fields; the one mapped slot is the root view, cast to
        // ShapeableImageView.
        super(bindingComponent, root, 0
            , (ShapeableImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.imageView.setTag(null);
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
        // Only variable id 108 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (108 == variableId) {
            setMedia((Media) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedia(Media Media) {
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        Media Media = this.mMedia;
        java.lang.String mediaUrl = null;
        long mediaFlags = dirtyFlags & 0x3L;
        // A null Media leaves the URL null, and loadImage is still called with it whenever bit 0x1
        // or 0x2 is set.
        if (mediaFlags != 0L && Media != null) {
                    mediaUrl = Media.getUrl();
        }
        if (mediaFlags != 0L) {
                BindingAdapters.loadImage(this.imageView, mediaUrl, false);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates item_feed_annonce_image_single and binds it.
     */
    public static MediaImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil; attachToRoot decides whether
        // the new view is added to root.
        return inflateInternal(inflater, R.layout.item_feed_annonce_image_single, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
