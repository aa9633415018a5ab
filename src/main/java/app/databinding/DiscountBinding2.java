/*
 * Drives a discount panel from three variables: loading, discount and empty. Each setter stores
 * its value, sets its own dirty bit (0x1, 0x2 or 0x4) and schedules a rebind, while invalidateAll
 * sets bit 0x8, which every group in executeBindings includes. executeBindings takes and clears
 * the flags under the lock and refreshes only the view groups whose bits are set. The empty flag
 * shows or hides the card and the shimmer layout, the loading flag drives the progress bar and the
 * shimmer animation, and the discount drives the list and the title. No object is observed, so
 * only calling a setter again changes what is shown.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.DiscountResponse;

import app.binding.BindingAdapters;

public class DiscountBinding2 extends DiscountBinding  {

    public final FrameLayout rootLayout;
    public final MaterialCardView cardView;
    public final ProgressBar progressBar;
    public final ShimmerFrameLayout shimmerLayout;
    public long mDirtyFlags = -1L;
    public DiscountBinding2(DataBindingComponent __bindingComponent, View __root) {
        // No id map is passed, so all six slots are filled from the views' binding tags.
        this(__bindingComponent, __root, ViewDataBinding.mapBindings(__bindingComponent, __root, 6, null, null));
    }

    private DiscountBinding2(DataBindingComponent __bindingComponent, View __root, Object[] __oldBindings) {
        // The 0 reserves no observable slots, which matches onFieldChange always returning false.
        super(__bindingComponent, __root, 0, (RecyclerView) __oldBindings[3], (TextView) __oldBindings[2]);
        this.rootLayout = (FrameLayout) __oldBindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (MaterialCardView) __oldBindings[1];
        this.cardView.setTag(null);
        this.progressBar = (ProgressBar) __oldBindings[4];
        this.progressBar.setTag(null);
        this.shimmerLayout = (ShimmerFrameLayout) __oldBindings[5];
        this.shimmerLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        __root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is part of every mask in executeBindings (0x9, 0xa, 0xc), so this alone
            // makes one pass refresh all three groups.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Ids 103, 54 and 174 route to setLoading, setDiscount and setEmpty; a value of the
            // wrong type fails its cast with a ClassCastException.
            if (103 == variableId) {
                setLoading((java.lang.Boolean) variable);
            }
            else if (54 == variableId) {
                setDiscount((com.lanridex.gartetia.model.DiscountResponse) variable);
            }
            else if (174 == variableId) {
                setEmpty((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setDiscount(com.lanridex.gartetia.model.DiscountResponse Discount) {
        // Stores the reference without registering it, so later changes inside the same object do
        // not trigger a rebind.
        this.discount = Discount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }
    @Override
    public void setLoading(java.lang.Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }
    @Override
    public void setEmpty(java.lang.Boolean Empty) {
        this.empty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(174);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = this.loading;
        java.lang.String discountTitle = null;
        com.lanridex.gartetia.model.DiscountResponse discount = this.discount;
        java.lang.Boolean empty = this.empty;
        boolean emptyValue = false;
        // Mask 0x9 is the loading bit or a full refresh; safeUnbox turns a null Boolean into
        // false, so a null loading hides the progress bar and stops the shimmer.
        long loadingFlags = dirtyFlags & 0x9L;
        boolean loadingValue = false;
        if (loadingFlags != 0) {
            loadingValue = ViewDataBinding.safeUnbox(loading);
        }
        // For example, after setDiscount(null) the flags are 0x2, so this mask matches, the title
        // is set to null, and both the list and the title are hidden.
        long discountFlags = dirtyFlags & 0xaL;
        boolean hasDiscount = false;
        if (discountFlags != 0) {
            if (discount != null) {
                discountTitle = discount.title;
            }
            hasDiscount = discount != null;
        }
        // Mask 0xc is the empty bit or a full refresh, again unboxing null to false.
        long emptyFlags = dirtyFlags & 0xcL;
        if (emptyFlags != 0) {
            emptyValue = ViewDataBinding.safeUnbox(empty);
        }
        // The shimmer layout's visibility comes from empty while its animation comes from loading,
        // so the two are set in separate groups, each only when its own bit is dirty.
        if (emptyFlags != 0) {
            BindingAdapters.setVisible(this.cardView, emptyValue);
            BindingAdapters.setVisible(this.shimmerLayout, emptyValue);
        }
        if (loadingFlags != 0) {
            BindingAdapters.setVisible(this.progressBar, loadingValue);
            BindingAdapters.setShimmerActive(this.shimmerLayout, loadingValue);
        }
        if (discountFlags != 0) {
            BindingAdapters.setVisible(this.recyclerView, hasDiscount);
            TextViewBindingAdapter.setText(this.titleView, discountTitle);
            BindingAdapters.setVisible(this.titleView, hasDiscount);
        }
    }
}
