/*
 * Binds a drawer screen whose coordinator layout includes a listing layout, forwarding the Annonce
 * list and the selected count to that included binding. Setters store the value, set a dirty bit
 * and request a rebind. executeBindings passes down only the changed values and then runs the
 * included binding's own pass, so parent and child update together. Invalidation and the pending
 * check also cascade to the included binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.widget.EmptyStateView;

import java.util.List;

public class HomeBinding2 extends AnnonceDrawerBinding {

    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Include record for the 11 binding slots: the view in slot 1 includes layout_annonce_listing,
     * whose binding lands in slot 3.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts
            INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        INCLUDES.setIncludes(1, new String[]{"layout_annonce_listing"}, new int[]{3}, new int[]{R.layout.layout_annonce_listing});
        VIEW_IDS.put(R.id.lyt_offline, 2);
        VIEW_IDS.put(R.id.appbar, 4);
        VIEW_IDS.put(R.id.collapsing_toolbar, 5);
        VIEW_IDS.put(R.id.recycler_view_people_followed, 6);
        VIEW_IDS.put(R.id.toolbar, 7);
        VIEW_IDS.put(R.id.lyt_empty, 8);
        VIEW_IDS.put(R.id.navigation_view, 9);
        VIEW_IDS.put(R.id.filter_framelayout, 10);
    }

    /**
     * Bit 0x1 marks a change reported for the included binding, 0x2 the selected count, 0x4 the
     * list and 0x8 a full invalidation; the constructor replaces -1 with 0x8.
     */
    public long dirtyFlags = -1L;

    public HomeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    private HomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which onFieldChange routes to the included listing
        // binding.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (androidx.fragment.app.FragmentContainerView) bindings[10]
                , (EmptyStateView) bindings[8]
                , (AnnonceListBinding3) bindings[3]
                , (View) bindings[2]
                , (com.google.android.material.navigation.NavigationView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
        );
        this.drawerLayout.setTag(null);
        // the included listing layout belongs to this binding
        // Links the child binding back to this one so its pending changes are driven from this
        // parent.
        setContainedBinding(this.contentBinding);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here, because that binding
        // is run from this one's executeBindings.
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // Invalidating the child too makes a forced pass redraw the whole included listing, not
        // only the two values this class forwards.
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 30 expects an Integer and id 11 a list of Annonce; the list cast is unchecked, so a
        // list with other element types only fails where its elements are used.
        if (30 == variableId) {
            setSelectedCount((Integer) variable);
        } else if (11 == variableId) {
            setAnnonces((java.util.List<com.lanridex.gartetia.model.Annonce>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAnnonces(List<Annonce> annonces) {
        // The list is stored without being observed, so changes made inside it do not mark this
        // binding dirty; only calling the setter again does.
        this.annonces = annonces;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setSelectedCount(Integer selectedCount) {
        this.selectedCount = selectedCount;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeAnnonceListing((AnnonceListBinding3) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeAnnonceListing(AnnonceListBinding3 annonceListing, int fieldId) {
        // Only a whole-object change (field id 0) sets 0x1; no mask in executeBindings uses 0x1,
        // it only keeps the binding pending until the next pass runs the child.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer selectedCount = this.selectedCount;
        List<Annonce> annonces = this.annonces;

        // 0xc is the list bit plus full invalidation; after setSelectedCount alone the flags are
        // 0x2, so 0x2 & 0xc is 0 and only the count is forwarded.
        if ((dirtyFlags & 0xcL) != 0) {
            this.contentBinding.setAnnonces(annonces);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.contentBinding.setCount(selectedCount);
        }
        // Runs the included binding's pending work inside this pass, so its views show the values
        // just forwarded.
        executeBindingsOn(this.contentBinding);
    }

}
