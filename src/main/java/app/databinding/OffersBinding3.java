/*
 * Holds the views of an offers screen: app bar, toolbar, swipe-refresh list, empty, offline and
 * progress views, plus a list of Offer objects. setVariable and setOffers only assign the list
 * field, without raising a dirty bit or requesting a rebind. executeBindings only clears the
 * flags, so no view in this class is ever updated from the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Offer;
import com.lanridex.gartetia.widget.EmptyStateView;

import java.util.List;

//noinspection all
public class OffersBinding3 extends OffersBinding2 {

    /**
     * Ids fill slots 2 to 9; slot 0, the coordinator root, and slot 1, the content layout, come
     * from binding tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.progressbar, 2);
        viewIds.put(R.id.lyt_offline, 3);
        viewIds.put(R.id.appbar, 4);
        viewIds.put(R.id.toolbar, 5);
        viewIds.put(R.id.refresh_layout, 6);
        viewIds.put(R.id.recycler_view, 7);
        viewIds.put(R.id.lyt_empty, 8);
        viewIds.put(R.id.load_more_progress, 9);
    }
    public final androidx.coordinatorlayout.widget.CoordinatorLayout root;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean __variable_processed = false;
        // Id 124 assigns the list directly rather than through setOffers, and neither path marks a
        // flag, so hasPendingBindings is unaffected by a new list.
        if (124 == variableId) {
            this.offers = (List<Offer>) variable;
            __variable_processed = true;
        }
        return __variable_processed;
    }

    @Override
    public void setOffers(List<Offer> offers) {
        this.offers = offers;

    }

    public OffersBinding3(DataBindingComponent bindingComponent, View root) {
        // Ten slots, 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private OffersBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the superclass as the content layout, slot 3 as the offline view and slot
        // 2 as the progress view; slot 0 is kept here as the root field.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[4]
            , (ProgressBar) bindings[9]
            , (EmptyStateView) bindings[8]
            , (RelativeLayout) bindings[1]
            , (View) bindings[3]
            , (View) bindings[2]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[6]
            , (MaterialToolbar) bindings[5]
            );
        this.contentLayout.setTag(null);
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the constructor parameter, which shadows the field assigned just above, and
        // it is the parameter that receives the binding tag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit only keeps hasPendingBindings true until executeBindings
                // clears it.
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

    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
