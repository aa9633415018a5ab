/*
 * Binding for a layout with five images and four guidelines, whose only variable, hidden, decides
 * whether the root ConstraintLayout is visible. setHidden sets bit 0x1 and asks for a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock; if either
 * bit is set, it shows the root when hidden is false or null and hides it when hidden is true. No
 * observable objects are registered, so onFieldChange never marks anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;

import app.binding.BindingAdapters;

public class ChoiceStepsBinding extends PhotoGridBinding {
    public long progressFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.img_choice_product, 1);
        // Every child view is located by id into indices 1 to 9, and index 0 holds the root, so
        // mapBindings gets an array size of 10.
        ChoiceStepsBinding.sViewsWithIds.put(R.id.img_choice_livraison, 2);
        ChoiceStepsBinding.sViewsWithIds.put(R.id.img_choice_payement, 3);
        ChoiceStepsBinding.sViewsWithIds.put(R.id.img_received_package, 4);
        ChoiceStepsBinding.sViewsWithIds.put(R.id.img_rate_seller, 5);
        ChoiceStepsBinding.sViewsWithIds.put(R.id.g1, 6);
        ChoiceStepsBinding.sViewsWithIds.put(R.id.g2, 7);
        ChoiceStepsBinding.sViewsWithIds.put(R.id.g3, 8);
        ChoiceStepsBinding.sViewsWithIds.put(R.id.g4, 9);
    }

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    public ChoiceStepsBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, null, ChoiceStepsBinding.sViewsWithIds));
    }

    // Receives the views already mapped from the layout.
    private ChoiceStepsBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Zero observed local fields: hidden is a plain Boolean, so nothing is registered for
        // change tracking.
        super(dataBindingComponent, view, 0, (Guideline)bindings[6], (Guideline)bindings[7], (Guideline)bindings[8], (Guideline)bindings[9], (ImageView)bindings[2], (ImageView)bindings[3], (ImageView)bindings[1], (ImageView)bindings[5], (ImageView)bindings[4]);
        // invalidateAll() below replaces this with the first-bind bit only.
        this.progressFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Only variable id 81 is accepted; any other id returns false.
        if (81 != n) {
            return false;
        }
        this.setHidden((Boolean)o);
        return true;
    }

    @Override
    public void setHidden(final Boolean hidden) {
        this.hidden = hidden;
        synchronized (this) {
            this.progressFlags |= 0x1L;
        }
        this.notifyPropertyChanged(81);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long progressFlags;
        synchronized (this) {
            progressFlags = this.progressFlags;
            this.progressFlags = 0L;
        }
        final Boolean hidden = this.hidden;
        final long n = progressFlags & 0x3L;
        boolean notHidden = false;
        if (n != 0L) {
            // Example: a null hidden unboxes to false, so notHidden and visible are both true and
            // the root shows. Only an explicit true hides it.
            notHidden = !ViewDataBinding.safeUnbox(hidden);
        }
        boolean visible = false;
        if (n != 0L) {
            visible = ViewDataBinding.safeUnbox(notHidden);
        }
        if (n != 0L) {
            BindingAdapters.setVisible(this.rootLayout, visible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.progressFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.progressFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Always false, because no observed object exists that could report a change.
        return false;
    }
}
