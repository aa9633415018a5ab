/*
 * Binds a single TextView, the root of its layout, to a String label passed as variable id 122.
 * The label is stored in the superclass's mText field, which this class's TextView field of the
 * same name hides, and executeBindings reads it back with super.mText. No observables are
 * declared, so setVariable and invalidateAll are the only ways to set dirty bits.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanridex.gartetia.R;

public class TextItemBinding extends CheckedTextBinding {

	/**
	 * This field hides an inherited field also named mText; bare mText in this class means the
	 * view, and super.mText means the label.
	 */
	public final TextView mText;
	// bit 0: label, bit 2: invalidateAll
	public long mDirtyFlags = -1L;

	public TextItemBinding(DataBindingComponent bindingComponent, View root) {
		// No includes and no id map are given, so the single slot holds the tagged root view.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
	}

	private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The zero declares no observable local fields, which matches the empty switch in
		// onFieldChange.
		super(bindingComponent, root, 0);
		this.mText = (TextView) bindings[0];
		this.mText.setTag(null);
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
		if (122 == variableId) {
			String label = (String) variable;
			// Writes the inherited label field, not the TextView declared in this class.
			super.mText = label;
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(122);
			requestRebind();
			handled = true;
		} else if (88 == variableId) {
			// accepted but not bound in this layout
			Boolean checked = (Boolean) variable;
			handled = true;
		}
		return handled;
	}

	@Override
	public void setChecked(Boolean checked) {
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Reads the label back through super, because this.mText here is the TextView.
		String label = super.mText;

		// 0x5 is the label bit plus the invalidate-all bit, so either one rewrites the text.
		if ((dirtyFlags & 0x5L) != 0) {
			TextViewBindingAdapter.setText(this.mText, label);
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
			// Bit 2 is this class's invalidate-all bit, so the first binding pass writes the label
			// even when it is still null.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

}
