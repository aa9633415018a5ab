/*
 * Collects the views of a dialog layout (a close button, a separator and a set of option cards)
 * and hands them to CardGridBinding. No variables are bound. Construction and invalidateAll set
 * the dirty value to 1, executeBindings resets it to 0 without updating any view, and
 * hasPendingBindings reports whether a pass is still owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;

public class ShareDialogBinding extends CardGridBinding {
    public static final SparseIntArray viewsWithIds;
    public final NestedScrollView scrollView;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Every slot from 1 to 9 is listed here; only slot 0, the NestedScrollView root, is found
        // another way.
        sparseIntArray.put(R.id.bt_close, 1);
        viewsWithIds.put(R.id.v_separate, 2);
        viewsWithIds.put(R.id.lyt_whatsapp, 3);
        viewsWithIds.put(R.id.lyt_facebook, 4);
        viewsWithIds.put(R.id.lyt_instagram, 5);
        viewsWithIds.put(R.id.lyt_twitter, 6);
        viewsWithIds.put(R.id.lyt_whatsapp_business, 7);
        viewsWithIds.put(R.id.lyt_linkedin, 8);
        viewsWithIds.put(R.id.lyt_link, 9);
    }

    public ShareDialogBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, viewsWithIds));
    }

    // Receives the views found in the layout, indexed by binding position.
    private ShareDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Cards are passed in the parent's parameter order, which differs from slot order; for
        // example, slot 4 comes before slot 3.
        super(component, view, 0, (ImageButton) bindings[1], (MaterialCardView) bindings[4],
                (MaterialCardView) bindings[5], (MaterialCardView) bindings[9], (MaterialCardView) bindings[8],
                (MaterialCardView) bindings[6], (MaterialCardView) bindings[3], (MaterialCardView) bindings[7],
                (View) bindings[2]);
        // All bits are set until invalidateAll below replaces the value with 1.
        this.dirtyFlags = -1;
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        this.scrollView = nestedScrollView;
        nestedScrollView.setTag(null);
        // Attaches the binding to the root so it can be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Accepts any id and value without storing them.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so a pass only clears the pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
