/*
 * Binds a list layout. A List of Annonce goes to the RecyclerView through
 * BindingAdapters.setDataSource, and an Integer count is forwarded to an included card that has
 * its own child binding. The setters record a dirty bit (0x1 for count, 0x2 for the list, 0x4 for
 * a full refresh) and request a rebind. executeBindings applies only what changed and then runs
 * the child's pending bindings. invalidateAll and hasPendingBindings also reach into the child, so
 * the two behave as one binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.widget.ShimmerView;

import java.util.List;

public class AnnonceListBinding4 extends AnnonceListBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots match the mapBindings size; slot 1, the LinearLayout, includes
        // layout_card_filter, and that binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            1, new String[] {"layout_card_filter"},
            new int[] {3},
            new int[] {R.layout.layout_card_filter});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_view, 4);
        sViewsWithIds.put(R.id.load_more_progress, 5);
    }
    // views
    public final CountBinding cardFilter;
    public final RelativeLayout rootLayout;

    public AnnonceListBinding4(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private AnnonceListBinding4(DataBindingComponent component, View root, Object[] bindings) {
        // The local-field count is 0: neither variable is observed, so onFieldChange has nothing
        // to handle and returns false.
        super(component, root, 0,
            (ProgressBar) bindings[5],
            (LinearLayout) bindings[1],
            (BindableRecyclerView) bindings[2],
            (ShimmerView) bindings[4]);
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardFilter = (CountBinding) bindings[3];
        setContainedBinding(this.cardFilter);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is in both masks (0x6 and 0x5), so the next pass pushes both the list and the
            // count; the child keeps its own flags, so it is invalidated separately.
            mDirtyFlags = 0x4;
        }
        this.cardFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts as pending here.
        if (cardFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Id 30 must hold an Integer and id 11 a List of Annonce, and the list cast is unchecked;
        // any other id returns false.
        if (30 == variableId) {
            setCount((Integer) variable);
        }
        else if (11 == variableId) {
            setAnnonces((java.util.List<com.lanridex.gartetia.model.Annonce>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }
    @Override
    public void setAnnonces(java.util.List<com.lanridex.gartetia.model.Annonce> Annonces) {
        this.mAnnonces = Annonces;
        synchronized(this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(11);
        requestRebind();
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
        java.lang.Integer pageInt = mCount;
        List<Annonce> annoncesAnnonceList = mAnnonces;

        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setDataSource(this.recyclerView, annoncesAnnonceList);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Sets the count on the child, and executeBindingsOn below then applies it in this
            // same pass.
            this.cardFilter.setCount(pageInt);
        }
        executeBindingsOn(this.cardFilter);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
