/*
 * Binds a list of AstuceSecurite tips to a BindableRecyclerView. setVariable with id 13 stores the
 * list, raises dirty bit 0x1 and requests a rebind. executeBindings then hands the current list to
 * BindingAdapters.setDataSource whenever that bit or the full-rebind bit 0x2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.AstuceSecurite;
import com.lanridex.gartetia.widget.BindableRecyclerView;

import app.binding.BindingAdapters;

import java.util.List;

//noinspection all
public class SafetyTipsBinding2 extends SafetyTipsBinding {

    public  long mDirtyFlags = 0xffffffffffffffffL;
    public final android.widget.RelativeLayout root;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean __variable_processed = false;
        // The list is not registered as an observable, so changing its contents in place schedules
        // no rebind; only passing a list through setVariable does.
        if (13 == variableId) {
            this.tips = (List<AstuceSecurite>) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(13);
            requestRebind();
            __variable_processed = true;
        }
        return __variable_processed;
    }

    public SafetyTipsBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots and no id map: slot 0 is the root and slot 1 the tips list, both found through
        // binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private SafetyTipsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BindableRecyclerView) bindings[1]
            );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.tipsList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x2 passes the 0x3 mask, the first pass calls setDataSource even before
                // any list is set, passing null.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is ignored.
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<AstuceSecurite> tips = this.tips;

        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdapters.setDataSource(this.tipsList, tips);
        }
    }
}
