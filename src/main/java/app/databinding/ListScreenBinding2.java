/*
 * Sets the visibility of a list screen's progress view from a Boolean isRefreshing variable (id
 * 103). No observable is registered (zero local fields), so onFieldChange always returns false.
 * Updates come only through setIsRefreshing, which sets bit 0; invalidateAll sets bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;

import com.google.android.material.appbar.MaterialToolbar;
import com.lanridex.gartetia.R;

public class ListScreenBinding2 extends ToolbarListBinding2 {

	public static final SparseIntArray sViewIds;
	static {
		sViewIds = new SparseIntArray();
		// All three child views have no tags and are found by id: progress in slot 1, toolbar in
		// slot 2, recycler in slot 3.
		sViewIds.put(R.id.progress, 1);
		sViewIds.put(R.id.toolbar, 2);
		sViewIds.put(R.id.recycler_view, 3);
	}

	public final CoordinatorLayout mRoot;
	// bit 0: isRefreshing, bit 1: invalidateAll
	public long mDirtyFlags = -1L;

	public ListScreenBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
	}

	private ListScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The zero declares no observable local fields, which matches the empty switch in
		// onFieldChange.
		super(bindingComponent, root, 0,
				(View) bindings[1],
				(RecyclerView) bindings[3],
				(MaterialToolbar) bindings[2]);
		this.mRoot = (CoordinatorLayout) bindings[0];
		this.mRoot.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();

	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			default: {
				return false;
			}
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean handled = false;
		if (103 == variableId) {
			// The cast accepts null, which is stored as-is.
			setIsRefreshing((Boolean) variable);
			handled = true;
		}
		return handled;
	}

	@Override
	public void setIsRefreshing(Boolean isRefreshing) {
		// A plain Boolean field that is not observed, so the view updates only through this
		// setter.
		this.isRefreshing = isRefreshing;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(103);
		requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Boolean isRefreshing = this.isRefreshing;
		boolean refreshingValue = false;

		// safeUnbox turns a null isRefreshing into false, so a null value hides the progress view
		// instead of throwing.
		refreshingValue = (dirtyFlags & 0x3L) != 0 ? safeUnbox(isRefreshing) : false;

		if ((dirtyFlags & 0x3L) != 0) {
			// emptyView is the view mapped from slot 1, the progress id. A true value makes it
			// visible, assuming setVisibleFlag treats true as shown.
			BindingAdapters.setVisibleFlag(this.emptyView, refreshingValue);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

}
