/*
 * Binds a card layout with an icon, a separator and a label; executeBindings writes no view and
 * only clears the dirty flags. setVariable accepts variable id 122 as an Event and returns true,
 * and onFieldChange marks bit 0 when local field 0 reports a whole-object change. invalidateAll
 * sets bit 1 and requests a rebind, so a pass is pending after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Event;

public class EventItemBinding2 extends IconDividerBinding {

	public static final SparseIntArray sViewIds;
	static {
		sViewIds = new SparseIntArray();
		// The icon, separator and label have no binding expressions and are located by id in slots
		// 1 to 3; slot 0 is the root card.
		sViewIds.put(R.id.iv_icon, 1);
		sViewIds.put(R.id.sep, 2);
		sViewIds.put(R.id.tv_lbl_create_storie, 3);
	}

	public final MaterialCardView mCard;
	public long mDirtyFlags = -1L;

	public EventItemBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
	}

	private EventItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One observable local field is declared; its changes go to onChangeEvent through
		// onFieldChange case 0.
		super(bindingComponent, root, 1,
				(ImageView) bindings[1],
				(View) bindings[2],
				(TextView) bindings[3]);
		this.mCard = (MaterialCardView) bindings[0];
		this.mCard.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();

	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onChangeEvent((Event) object, fieldId);
			}
			default: {
				return false;
			}
		}
	}

	private boolean onChangeEvent(Event event, int fieldId) {
		// Only field id 0 returns true; any other field id returns false and schedules nothing.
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
			Event view = (Event) variable;
			handled = true;
		}
		return handled;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Only resets the flags, so afterwards hasPendingBindings returns false until a new
			// change sets a bit.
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
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

}
