/*
 * Wraps a dialog list row whose layout carries no bound variables. The public constructor collects
 * the row views once, and the private constructor hands them to the superclass fields and
 * registers the binding on the root view. The dirty-flag methods only record whether a first
 * binding pass is still due, so executeBindings has no views to update and just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;

public class DialogItemBinding2
        extends MultiViewBinding
{
    /**
     * Maps each row view id to its slot in the array that mapBindings fills; slot 0 is not listed
     * here and holds the root layout.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static
    {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.dialogAvatar, 1);
        viewIndexes.put(R.id.dialogName, 2);
        viewIndexes.put(R.id.dialogAuthor, 3);
        viewIndexes.put(R.id.dialogDate, 4);
        viewIndexes.put(R.id.dialogLastMessageUserAvatar, 5);
        viewIndexes.put(R.id.dialogLastMessage, 6);
        viewIndexes.put(R.id.dialogUnreadBubble, 7);
        viewIndexes.put(R.id.dialogDividerContainer, 8);
        viewIndexes.put(R.id.dialogDivider, 9);
    }

    public DialogItemBinding2(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIndexes));
    }

    // Receives the views found by mapBindings.
    private DialogItemBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order, so each index
        // here must match the slot that viewIndexes assigns to that view.
        super(bindingComponent, view, 0, (View)bindings[3], (View)bindings[1], (RelativeLayout)bindings[0], (View)bindings[4], (View)bindings[9], (FrameLayout)bindings[8], (View)bindings[6], (View)bindings[5], (View)bindings[2], (View)bindings[7]);

        this.dirtyFlags = -1L;
        this.container.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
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
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it to 0.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Any variable id is accepted and the value is ignored, since the layout has nothing to
        // bind.
        return true;
    }
}
