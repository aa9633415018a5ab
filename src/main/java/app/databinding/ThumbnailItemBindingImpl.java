/*
 * Wraps a RelativeLayout row holding a thumbnail, a spacing view and a name view, none of which
 * has a binding expression. All three are found by id through sViewsWithIds and handed to the
 * superclass, while the root is kept here. executeBindings only clears the dirty flags, and the
 * binding observes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;

public class ThumbnailItemBindingImpl extends ThreeViewsBinding  {

    /**
     * Slot indexes for the id-only views: thumbnail 1, spacing 2, name 3; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 1);
        sViewsWithIds.put(R.id.lyt_spacing, 2);
        sViewsWithIds.put(R.id.name, 3);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ThumbnailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ThumbnailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so slots 2, 3 and 1 are passed in that
        // sequence, each typed as a plain View.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets the library find it again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observed fields, so every notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

}
