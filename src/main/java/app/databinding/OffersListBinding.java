/*
 * Binds a loading flag and a list of AnnonceOffre to the offers recycler view: the list becomes
 * its data source and the flag hides it while loading. Bits in dirtyFlags are 1 for showLoading, 2
 * for the list and 4 for a full rebind. Setters set their bit and request a rebind, and
 * executeBindings clears the bits under the lock before updating the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.AnnonceOffre;
import com.lanridex.gartetia.widget.BindableRecyclerView;

import java.util.List;

public class OffersListBinding extends AnnonceOfferListBinding {
    /**
     * Maps unbound views to slots 3 to 7. Slot 0 is the root, 1 the recycler and 2 the content
     * layout, for eight slots in all.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final RelativeLayout contentLayout;
    public final CoordinatorLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.progressbar, 3);
        VIEW_IDS.put(R.id.lyt_offline, 4);
        VIEW_IDS.put(R.id.bt_close, 5);
        VIEW_IDS.put(R.id.lyt_content, 6);
        VIEW_IDS.put(R.id.bt_envoyer, 7);
    }

    public OffersListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private OffersListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[5], (MaterialButton) bindings[7], (ConstraintLayout) bindings[6], (View) bindings[4], (View) bindings[3], (BindableRecyclerView) bindings[1]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is in both masks 5 and 6, so a full rebind sets both the data source and the
            // visibility.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (103 == variableId) {
            // Id 103 is handled inline rather than through a setter. It follows the same store,
            // dirty-bit, notify and rebind steps as setAnnonceOffres, using bit 1.
            this.mShowLoading = (Boolean) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(103);
            requestRebind();
        } else if (12 == variableId) {
            setAnnonceOffres((List<AnnonceOffre>) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setAnnonceOffres(List<AnnonceOffre> annonceOffres) {
        this.mAnnonceOffres = annonceOffres;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean showLoading = this.mShowLoading;
        List<AnnonceOffre> annonceOffres2 = this.mAnnonceOffres;
        boolean notLoading = false;
        if ((dirtyFlags2 & 5) != 0) {
            // The inner safeUnbox turns a null showLoading into false, so until the flag is set
            // the recycler stays visible.
            notLoading = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(showLoading));
        }
        if ((dirtyFlags2 & 6) != 0) {
            // Runs when bit 2 or the full rebind is set. A null list is passed through to
            // setDataSource as it is.
            BindingAdapters.setDataSource(this.recyclerView, annonceOffres2);
        }
        if ((dirtyFlags2 & 5) != 0) {
            BindingAdapters.setVisible(this.recyclerView, notLoading);
        }
    }
}
