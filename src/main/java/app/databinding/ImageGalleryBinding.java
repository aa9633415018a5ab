/*
 * Sets view visibility on a scrolling screen from two Boolean variables, loading and expanded,
 * with no observed model objects. setLoading and setExpanded store their value, raise a dirty bit
 * and schedule a pass. executeBindings then shows contentLayout while loading, shows the two
 * buttons while not loading, and shows headerCard only when the screen is neither loading nor
 * expanded. Null values unbox to false, so with neither variable set the buttons and header show
 * and contentLayout hides.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;

public class ImageGalleryBinding extends ScrollListBinding{

    @Nullable
    public static final SparseIntArray viewIndexes;
    @NonNull
    public final LinearLayout contentLayout;
    // dirty bits: 0x1 loading, 0x2 expanded, 0x4 full rebind
    public long dirtyFlags = -1L;

    public ImageGalleryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the scroll view, 1 to 4 are bound views, and 5 to 8 come from
        // viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, ImageGalleryBinding.viewIndexes));
    }

    private ImageGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no listener slots, because both variables are plain
        // Booleans.
        super(bindingComponent, root, 0, (MaterialButton) bindings[3], (MaterialButton) bindings[4], (MaterialCardView) bindings[2], (ImageView) bindings[7], (MaterialCardView) bindings[6], (RecyclerView) bindings[8], (NestedScrollView) bindings[0], (TextView) bindings[5]);
        this.firstButton.setTag((Object)null);
        this.secondButton.setTag((Object)null);
        this.headerCard.setTag((Object)null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag((Object)null);
        this.scrollView.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routing through the typed setters gives setVariable and direct setter calls the same
        // path of dirty bit, notification and rebind.
        if (107 == variableId) {
            this.setLoading((Boolean)variable);
        } else if (82 == variableId) {
            this.setExpanded((Boolean)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setExpanded(@Nullable Boolean expanded1) {
        // Expanded affects only the header: its bit 0x2 passes the 0x7 mask but not the 0x5 mask
        // used for the buttons and contentLayout.
        this.mExpanded = expanded1;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean loading1) {
        this.mLoading = loading1;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(107);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
      
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean loading = this.mLoading;
        Boolean expanded = this.mExpanded;

        boolean isLoading = false;
        boolean showButtons = false;
        boolean notLoading = false;

        boolean notExpanded = false;
        boolean showHeader = false;
        boolean isExpanded = false;
        if ((dirtyFlags & 0x7L) != 0L) {

            // safeUnbox turns a null Boolean into false.
            isLoading = ViewDataBinding.safeUnbox(loading);

            notLoading = !isLoading;
            if ((dirtyFlags & 0x7L) != 0L) {

                // The bits 0x10 (not loading) and 0x8 (loading) are set only on the local
                // snapshot. 0x10 gates the unboxing of expanded below, and neither bit reaches the
                // shared field.
                if (notLoading) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            if ((dirtyFlags & 0x5L) != 0L) {
                showButtons = ViewDataBinding.safeUnbox(notLoading);
            }
        }

        // expanded only matters while not loading (bit 0x10)
        if ((dirtyFlags & 0x10L) != 0L) {

            isExpanded = ViewDataBinding.safeUnbox(expanded);

            notExpanded = !isExpanded;
        }

        if ((dirtyFlags & 0x7L) != 0L) {

            // Example: loading false and expanded true give notLoading true and notExpanded false,
            // so showHeader is false. With loading true the ternary yields false without reading
            // expanded.
            showHeader = (notLoading) ? notExpanded : false;
        }

        if ((dirtyFlags & 0x5L) != 0L) {

            app.binding.BindingAdapters
            .setVisible(this.firstButton, showButtons);
            app.binding.BindingAdapters
                    .setVisible(this.secondButton, showButtons);
            // contentLayout follows isLoading directly, the opposite of the two buttons.
            app.binding.BindingAdapters
                    .setVisible(this.contentLayout, isLoading);
        }

        if ((dirtyFlags & 0x7L) != 0L) {

            app.binding.BindingAdapters
            .setVisible(this.headerCard, showHeader);
        }
    }

    static {
        // Gives ids to views 5 to 8, which are only located and never bound.
        viewIndexes = new SparseIntArray();

        ImageGalleryBinding.viewIndexes.put(R.id.textView2, 5);
        ImageGalleryBinding.viewIndexes.put(R.id.main_image, 6);
        ImageGalleryBinding.viewIndexes.put(R.id.iv_main, 7);
        ImageGalleryBinding.viewIndexes.put(R.id.recycler_view_image, 8);
    }
}
