/*
 * Binds a list of Tuto items to a BindableRecyclerView. setTutos, reached through setVariable with
 * id 178, stores the list, raises dirty bit 0x1 and requests a rebind. executeBindings passes the
 * current list to BindingAdapters.setDataSource when that bit or the full-rebind bit 0x2 is set.
 * The list itself is not observed, so only a new call to setTutos refreshes the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Tuto;
import com.lanridex.gartetia.widget.BindableRecyclerView;

import app.binding.BindingAdapters;

import java.util.List;

//noinspection all
public class TutorialBinding extends TutoListBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Only the progress view, slot 3, is found by id; slots 0 to 2, the coordinator root, the
        // container and tutoList, come from binding tags.
        viewIds.put(R.id.progress, 3);
    }
    public final androidx.coordinatorlayout.widget.CoordinatorLayout root;
    public final android.widget.RelativeLayout container;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean __variable_processed = false;
        if (178 == variableId) {
            // Other ids return false and leave the binding unchanged.
            setTutos((List<Tuto>) variable)
;            __variable_processed = true;
        }
        return __variable_processed;
    }

    @Override
    public void setTutos(List<Tuto> tutos) {
        this.tutos = tutos;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(178);
        requestRebind();
    }

    public TutorialBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private TutorialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (BindableRecyclerView) bindings[2]
            );
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.container = (RelativeLayout) bindings[1];
        this.container.setTag(null);
        this.tutoList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, so the first pass calls setDataSource even with no list set,
                // passing null.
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

    // dirty bits: 0x1 tutos changed, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never schedule work.
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setTutos call made during the pass sets
            // a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<Tuto> tutos = this.tutos;

        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdapters.setDataSource(this.tutoList, tutos);
        }
    }
}
