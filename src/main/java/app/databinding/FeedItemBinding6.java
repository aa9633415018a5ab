/*
 * Switches a feed card between a progress bar and a RecyclerView, based on ItemFeed.isLoading().
 * The ItemFeed (variable 122) is observed at local field 0; a whole-object change sets bit 0 and
 * an isLoading change (field id 103) sets bit 1. executeBindings then makes exactly one of the two
 * views visible. The title and add button are only located by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.ItemFeed;

public class FeedItemBinding6 extends ItemFeedBinding4 {

	public static final SparseIntArray sViewIds;
	static {
		sViewIds = new SparseIntArray();
		// The title and add button have no bindings and take slots 3 and 4; the bound views sit in
		// slots 0 to 2.
		sViewIds.put(R.id.tv_title, 3);
		sViewIds.put(R.id.bt_post_add, 4);
	}

	public final MaterialCardView mCard;
	public final ProgressBar mProgress;
	// bit 0: feed, bit 1: feed.isLoading, bit 2: invalidateAll
	public long mDirtyFlags = -1L;

	public FeedItemBinding6(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIds));
	}

	private FeedItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One observable local field, the ItemFeed, is declared.
		super(bindingComponent, root, 1,
				(MaterialButton) bindings[4],
				(RecyclerView) bindings[1],
				(TextView) bindings[3]);
		this.mCard = (MaterialCardView) bindings[0];
		this.mCard.setTag(null);
		this.mProgress = (ProgressBar) bindings[2];
		this.mProgress.setTag(null);
		this.recyclerView.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();

	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onChangeFeed((ItemFeed) object, fieldId);
			}
			default: {
				return false;
			}
		}
	}

	private boolean onChangeFeed(ItemFeed feed, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		} else if (fieldId == 103) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean handled = false;
		if (122 == variableId) {
			ItemFeed feed = (ItemFeed) variable;
			// Re-points the change listener at the new feed before the field is assigned.
			updateRegistration(0, feed);
			this.mItemFeed = feed;
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(122);
			requestRebind();
			handled = true;
		}
		return handled;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ItemFeed feed = this.mItemFeed;
		boolean feedDirty = false;
		boolean loading = false;
		boolean notLoading = false;
		// Every bit selects the same work, so the per-bit masks reduce to this single test.
		feedDirty = (dirtyFlags & 0x7L) != 0;
		if (feedDirty) {

			// With a null feed, loading stays false and notLoading becomes true, so the list shows
			// and the progress bar hides.
			if (feed != null) {
				// read feed.isLoading()
				loading = feed.isLoading();
			}
			// read !feed.isLoading()
			notLoading = !loading;
		}

		if ((dirtyFlags & 0x7L) != 0) {
			// The two flags are always opposite, so the progress bar and the list are never both
			// visible. For example, isLoading() true shows the progress bar and hides the list.
			BindingAdapters.setVisibleFlag(this.mProgress, loading);
			BindingAdapters.setVisibleFlag(this.recyclerView, notLoading);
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
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

}
