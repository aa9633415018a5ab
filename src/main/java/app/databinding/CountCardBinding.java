/*
 * Binds a card that holds a count text view; its executeBindings writes no view and only clears
 * the dirty flags. setVariable accepts variable id 122 as a User and reports it handled, and
 * onFieldChange marks bit 0 for whole-object changes on local field 0. The constructor maps two
 * views and calls invalidateAll, which sets bit 1 so that hasPendingBindings is true until the
 * first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.User;

public class CountCardBinding extends LabelBinding {

	public static final SparseIntArray sViewIds;
	static {
		sViewIds = new SparseIntArray();
		// The count text view is found by id and placed in slot 1; slot 0 is the root card.
		sViewIds.put(R.id.tv_count, 1);
	}

	public final MaterialCardView mCard;
	public long mDirtyFlags = -1L;

	public CountCardBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIds));
	}

	private CountCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Declares one observable local field, field 0, which onFieldChange routes to
		// onChangeUser.
		super(bindingComponent, root, 1,
				(TextView) bindings[1]);
		this.mCard = (MaterialCardView) bindings[0];
		this.mCard.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();

	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onChangeUser((User) object, fieldId);
			}
			default: {
				return false;
			}
		}
	}

	private boolean onChangeUser(User author, int fieldId) {
		// Only field id 0 (the whole object) is handled; every other field id returns false and
		// requests no rebind.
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
		if (122 == variableId) {
			User view = (User) variable;
			handled = true;
		}
		return handled;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Clearing the flags here is the only effect of a binding pass, so hasPendingBindings
			// returns false afterwards.
			mDirtyFlags = 0;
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
			// Bit 1 is the invalidate-all bit of this class.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

}
