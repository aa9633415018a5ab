/*
 * Binds a layout whose only view is a Chip and that has no variables: the constructor takes the
 * single mapped view as the chip, invalidateAll sets bit 1 and schedules a pass, and
 * executeBindings clears the bit without touching the view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.lanridex.gartetia.R;

import androidx.databinding.DataBindingComponent;

public class ChipBinding5 extends ChipBinding4 {

    public long mDirtyFlags = -1L;

    public ChipBinding5(DataBindingComponent component, View view) {
        super(component, view, 0, (Chip) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.chip.setTag(null);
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
        // Accepts every variable id and ignores the value, so setting any variable neither fails
        // nor changes the chip.
        return true;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int variationId) {
        return false;
    }
}
