/*
 * Binds a list of Annonce objects to a BindableRecyclerView by passing it to
 * BindingAdapters.setDataSource. setAnnonces sets bit 1 of dirtyFlags and invalidateAll sets bit
 * 2; each then requests a rebind. executeBindings takes and clears the flags under the instance
 * lock and pushes the list when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.widget.EmptyStateView;

import java.util.List;

public class AnnonceListBinding2 extends AnnonceListBinding {

	public final CoordinatorLayout rootLayout;
	/**
	 * Starts with every bit set, so hasPendingBindings reports true until the constructor's
	 * invalidateAll replaces the value with 2.
	 */
	public long dirtyFlags = -1;


	/**
	 * Puts these views into slots 2 to 5 of the mapped array by id; slots 0 and 1 hold the root
	 * layout and the recycler view.
	 */
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	static {
		VIEW_IDS.put(R.id.lyt_load, 2);
		VIEW_IDS.put(R.id.lyt_offline, 3);
		VIEW_IDS.put(R.id.load_more_progress, 4);
		VIEW_IDS.put(R.id.lyt_empty, 5);
	}

	public AnnonceListBinding2(DataBindingComponent bindingComponent, View root) {
		// Six slots: the root, the recycler view and the four ids in VIEW_IDS.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
	}

	private AnnonceListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 0: no observable objects are tracked, which is why onFieldChange
		// always returns false.
		super(bindingComponent, root, 0, (ProgressBar) bindings[4], (EmptyStateView) bindings[5], (View) bindings[2], (View) bindings[3], (BindableRecyclerView) bindings[1]);
		this.rootLayout = (CoordinatorLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.recyclerView.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean result = true;
		switch (variableId) {
			case 11 :
				setAnnonces((List<Annonce>) variable);
				result = true;
				break;
			default :
				result = false;
		}
		return result;
	}
	@Override
	public void setAnnonces(List<Annonce> annonces) {
		this.mAnnonces = annonces;
		synchronized (this) { dirtyFlags |= 1; }
		notifyPropertyChanged(11);
		requestRebind();
	}
	@Override
	public void executeBindings() {
		// Snapshot and reset under the lock, so a setter running during this pass sets new bits
		// and triggers another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		List<Annonce> annonces = this.mAnnonces;
		if ((dirtyFlags & 3) != 0) {
			BindingAdapters.setDataSource(this.recyclerView, annonces);
		}
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2;
		}
		requestRebind();
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

}
