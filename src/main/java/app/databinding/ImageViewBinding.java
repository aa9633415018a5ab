/*
 * Binds a one-view layout whose root ImageView has no bound variables; invalidateAll sets bit 1
 * and schedules a pass, and executeBindings only clears it, so hasPendingBindings turns false
 * after the first pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;

import androidx.databinding.DataBindingComponent;

public class ImageViewBinding extends ImageHolderBinding {

    public long mDirtyFlags = -1L;

    public ImageViewBinding(DataBindingComponent component, View view) {
        // mapBindings with one slot and no include or id table returns just the root view, which
        // becomes imageView.
        super(component, view, 0, (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int variationId) {
        return false;
    }
}
