/*
 * Shows a search's keyword on a single chip. setVariable stores the search and sets bit 0x1, but
 * it never registers the search as an observable. Later changes to the keyword therefore never
 * reach onFieldChange. The chip updates only when the variable is set again or everything is
 * invalidated.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanridex.gartetia.R;


public class SearchChipBinding extends SearchItemBinding2 {

    // views
    public final com.google.android.material.chip.Chip chip;

    public SearchChipBinding(DataBindingComponent bindingComponent, View root) {
        // One view, the chip, is mapped from its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SearchChipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, which matches setVariable never calling
        // updateRegistration.
        super(bindingComponent, root, 0
        );
        this.chip = (com.google.android.material.chip.Chip) bindings[0];
        this.chip.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and together with 0x1 it forms the 0x3 mask used
                // in executeBindings.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (122 == variableId) {
            // The search is assigned directly, with no listener, so its own property changes are
            // not observed.
            this.mSearch = (com.lanridex.gartetia.model.Search) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(122);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanridex.gartetia.model.Search search = this.mSearch;
        java.lang.String searchKeyword = null;

        // Either bit rereads the keyword; a null search gives a null keyword.
        if ((dirtyFlags & 0x3L) != 0) {

                if (search != null) {
                    // read Search.keyword
                    searchKeyword = search.keyword;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null keyword is passed straight to the text adapter for the chip.
            TextViewBindingAdapter.setText(this.chip, searchKeyword);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): search
        flag 1 (0x2L): null
    flag mapping end*/
}
