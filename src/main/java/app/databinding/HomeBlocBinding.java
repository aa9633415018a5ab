/*
 * Binds a block layout whose root RelativeLayout holds an included loading layout, a title row, a
 * more button and a RecyclerView, and passes one count down to the included header binding.
 * Setters and change callbacks only set bits in dirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits under the lock and acts on the copy. The header binding keeps
 * its own pending state, so pending checks, invalidation and execution are all forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.R;

import androidx.databinding.DataBindingComponent;

public class HomeBlocBinding extends CountListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots: 0 is the root, 1 receives the included loading layout, and 2 to 5 are
        // the id views below, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"home_bloc_fragment_loading"}, new int[]{1}, new int[]{R.layout.home_bloc_fragment_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_title, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.bt_more, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Bit 0x1 marks a header change, 0x4 a new count and 0x8 a full invalidation; the initial -1
     * is replaced by 8 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public HomeBlocBinding(@Nullable DataBindingComponent bindingComponent2, @NonNull View view) {
        this(bindingComponent2, view, ViewDataBinding.mapBindings(bindingComponent2, view, 6, sIncludes, sViewsWithIds));
    }

    private HomeBlocBinding(DataBindingComponent bindingComponent2, @NonNull View view, @NonNull Object[] bindings) {
        // The 1 is the number of observable local fields, so onFieldChange only has slot 0 to
        // handle.
        super(bindingComponent2, view, 1
                , (MaterialButton) bindings[4]
                , (ShimmerBinding5) bindings[1]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[3]
        );

        // Registers the header as contained in this binding, so a rebind request from the header
        // is passed up to this one.
        setContainedBinding(this.header);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Read outside this binding's lock because the header guards its own flags; pending work
        // there keeps this binding reporting work.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ShimmerBinding5) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 counts as a change. It sets 0x1, which lies outside the 0xc mask in
     * executeBindings, so it pushes no count and only triggers the header pass at the end.
     */
    private boolean onChangeHeader(@Nullable ShimmerBinding5 headerBinding, int interactionListener) {
        if (interactionListener == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 164:
                setCount((Integer) variable);
                return true;
            case 103:
                // Id 103 is reported as handled without being stored.
                return true;
        }
        return false;
    }

    @Override
    public void setCount(@Nullable Integer count) {
        this.mCount = count;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(164);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer count = this.mCount;
        // 0xc is a new count (0x4) or full invalidation (0x8), so the first pass after
        // construction pushes the count even while it is still null.
        if ((dirtyFlags & 0xcL) != 0) {
            header.setCount(count);
        }
        executeBindingsOn(header);
    }
}
