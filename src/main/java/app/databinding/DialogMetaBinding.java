/*
 * Binds a Meta's name to a text view and a list of tag strings to a BindableRecyclerView in a
 * dialog layout. The Meta (variable 114) is registered as an observable at local field 0. The tag
 * list (variable 36) is only stored, so changes inside the list set no dirty bit; only a new call
 * to setTags does. executeBindings rewrites the name for bit 0 or 2 and the list for bit 1 or 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Meta;
import com.lanridex.gartetia.widget.BindableRecyclerView;

import java.util.List;

public class DialogMetaBinding extends MetaListBinding {

	public static final SparseIntArray sViewIds;
	static {
		sViewIds = new SparseIntArray();
		// The close button has no binding, so it is found by id and placed in slot 3.
		sViewIds.put(R.id.bt_close, 3);
	}

	public final LinearLayout mContainer;
	public final TextView mName;
	// bit 0: meta, bit 1: tags, bit 2: invalidateAll
	public long mDirtyFlags = -1L;

	public DialogMetaBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
	}

	private DialogMetaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One observable local field is declared, for the Meta; the tag list is not observed.
		super(bindingComponent, root, 1,
				(ImageButton) bindings[3],
				(BindableRecyclerView) bindings[2]);
		this.mContainer = (LinearLayout) bindings[0];
		this.mContainer.setTag(null);
		this.mName = (TextView) bindings[1];
		this.mName.setTag(null);
		this.tagList.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();

	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onChangeMeta((Meta) object, fieldId);
			}
			default: {
				return false;
			}
		}
	}

	private boolean onChangeMeta(Meta meta, int fieldId) {
		// Only a whole-object change (field id 0) marks the name dirty; other Meta field ids are
		// ignored.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean handled = false;
		if (114 == variableId) {
			setMeta((Meta) variable);
			handled = true;
		} else if (36 == variableId) {
			// The cast is unchecked; a List holding non-String items is not detected here.
			setTags((List<String>) variable);
			handled = true;
		}
		return handled;
	}

	@Override
	public void setTags(List<String> tags) {
		this.tags = tags;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(36);
		requestRebind();
	}

	@Override
	public void setMeta(Meta meta) {
		// Swaps the observed Meta before storing it, so notifications from the old Meta no longer
		// reach this binding.
		updateRegistration(0, meta);
		this.meta = meta;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(114);
		requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Meta meta = this.meta;
		List<String> tags = this.tags;
		String metaName = null;
		// 0x5 is bits 0 and 2. A tags-only change (flags 0x2) gives 0x2 & 0x5 = 0, so the name is
		// not rewritten.
		boolean metaChanged = (dirtyFlags & 0x5L) != 0;
		if (metaChanged) {

			if (meta != null) {
				// The name stays null when meta is null, which passes null text to the view.
				metaName = meta.name;
			}
		}

		if ((dirtyFlags & 0x5L) != 0) {
			TextViewBindingAdapter.setText(this.mName, metaName);
		}
		// 0x6 is bits 1 and 2. A meta-only change (0x1) leaves the list adapter data untouched.
		if ((dirtyFlags & 0x6L) != 0) {
			BindingAdapters.setDataSource(this.tagList, tags);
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
