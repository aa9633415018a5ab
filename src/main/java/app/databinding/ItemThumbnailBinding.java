/*
 * Concrete binding for a thumbnail item: a RelativeLayout root and a view with id R.id.thumbnail
 * handed to DividerBinding. It binds no data. Its one dirty bit only records that a pass is
 * pending: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanridex.gartetia.R;

public class ItemThumbnailBinding extends DividerBinding  {

    /**
     * Maps R.id.thumbnail to slot 1 so mapBindings can place that view by its id.
     */
    public static final SparseIntArray thumbnailViewIndexes = new SparseIntArray();
    // dirty flag
    public long thumbnailDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        thumbnailViewIndexes.put(R.id.thumbnail, 1);
    }

    public ItemThumbnailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the thumbnail view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, thumbnailViewIndexes));
    }
    private ItemThumbnailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            thumbnailDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (thumbnailDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            thumbnailDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }
}
