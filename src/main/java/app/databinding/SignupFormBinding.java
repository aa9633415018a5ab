/*
 * Fills a signup form's email field from the email of a User (variable 182), one way only. The
 * User is observed at local field 0, and a whole-object change sets bit 0. invalidateAll sets bit
 * 1, and executeBindings rewrites the email text for either bit. The name field, city field, their
 * layouts and the next button are only located by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.User;

public class SignupFormBinding extends UserProfileBinding3 {

	public static final SparseIntArray sViewIds;
	static {
		sViewIds = new SparseIntArray();
		// Five unbound views take slots 2 to 6; slot 0 is the root and slot 1 is the email field,
		// the one bound view.
		sViewIds.put(R.id.tip_nom, 2);
		sViewIds.put(R.id.et_nom, 3);
		sViewIds.put(R.id.tip_ville, 4);
		sViewIds.put(R.id.et_ville, 5);
		sViewIds.put(R.id.btnNext, 6);
	}

	public final LinearLayout mRoot;
	public final TextInputEditText mEmail;
	// bit 0: user, bit 1: invalidateAll
	public long mDirtyFlags = -1L;

	public SignupFormBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIds));
	}

	private SignupFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One observable local field, the User, is declared.
		super(bindingComponent, root, 1,
				(MaterialButton) bindings[6],
				(TextInputEditText) bindings[3],
				(TextInputEditText) bindings[5],
				(TextInputLayout) bindings[2],
				(TextInputLayout) bindings[4]);
		this.mRoot = (LinearLayout) bindings[0];
		this.mRoot.setTag(null);
		this.mEmail = (TextInputEditText) bindings[1];
		this.mEmail.setTag(null);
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

	private boolean onChangeUser(User view, int fieldId) {
		// Only whole-object changes are tracked; a change to one User field with a non-zero id
		// returns false and does not refresh the email.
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
		if (182 == variableId) {
			setUser((User) variable);
			handled = true;
		}
		return handled;
	}

	@Override
	public void setUser(User view) {
		// Moves the listener to the new User before it is stored, so the old User's changes stop
		// arriving.
		updateRegistration(0, view);
		this.mUser = view;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(182);
		requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String email = null;
		User view = this.mUser;
		// 0x3 covers both bits, so any pending change re-reads the email.
		if ((dirtyFlags & 0x3L) != 0) {

			if (view != null) {
				// A null User leaves email null, and null text is passed to the field.
				email = view.email;
			}
		}

		if ((dirtyFlags & 0x3L) != 0) {
			// Text typed by the user is not written back into the User here; this binding only
			// writes to the view.
			TextViewBindingAdapter.setText(this.mEmail, email);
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
