/*
 * Binds a checkbox row to one Meta. setVariable stores and observes the model, executeBindings
 * copies its checked state and name into the checkbox, and checkedListener writes user toggles
 * back to the model. Dirty bits record why a rebind was requested: 1 for a new or wholly changed
 * Meta, 2 for the change reported as field 27, and 4 for invalidateAll. executeBindings uses them
 * to choose which view updates to run.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Meta;

public class MetaItemBinding2 extends MetaBinding5
{
    public InverseBindingListener checkedListener;
    public long dirtyFlags;
    public final CheckBox checkBox;
    public final LinearLayout container;

    public MetaItemBinding2(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    // Receives the views found by mapBindings.
    private MetaItemBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 1);
        // Two-way path: runs when the checkbox state changes and copies isChecked into the current
        // Meta, doing nothing while no Meta is set.
        this.checkedListener = (InverseBindingListener)new InverseBindingListener() {
            @Override
            public void onChange() {
                final boolean checked = MetaItemBinding2.this.checkBox.isChecked();
                final Meta meta = MetaItemBinding2.this.mMeta;
                if (meta != null) {
                    meta.setChecked(checked);
                }
            }
        };
        this.dirtyFlags = -1L;
        this.container = (LinearLayout)bindings[0];
        this.container.setTag((Object)null);
        this.checkBox = (CheckBox)bindings[1];
        this.checkBox.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so a change flagged during the pass sets
            // new bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Meta meta = this.mMeta;
        boolean checked = false;
        String name;
        if ((dirtyFlags & 0x7L) != 0x0L) {
            if (meta != null) {
                checked = meta.isChecked();
            }
            // Name is read only for bits 1 or 4. A field-27 change alone (flags 2) updates just
            // the check state: 2 & 5 is 0, so name stays null and setText is skipped.
            if ((dirtyFlags & 0x5L) != 0x0L && meta != null) {
                name = meta.name;
            }
            else {
                name = null;
            }
        }
        else {
            name = null;
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            TextViewBindingAdapter.setText(this.checkBox, name);
        }
        // Bit 4 is set only by invalidateAll, which the constructor calls, so the listener is
        // attached on that first pass and not on each model change.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkedListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            return false;
        }
        final Meta meta = (Meta)o;
        // Field id 0 means the whole object changed and sets bit 1, id 27 sets bit 2, and any
        // other id returns false without a rebind.
        if (n2 != 0) {
            if (n2 != 27) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        if (122 != n) {
            return false;
        }
        final Meta meta = (Meta) o;
        // Observation slot 0 moves to the new Meta, so its later changes reach onFieldChange with
        // n == 0.
        this.updateRegistration(0, meta);
        this.mMeta = meta;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(122);
        this.requestRebind();
        return true;
    }
}
