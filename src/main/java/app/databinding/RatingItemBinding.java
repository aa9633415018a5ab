/*
 * Shows one Rating in a card: the author's profile picture and name, a star value and a created
 * date. Two observables are tracked: the Rating at local field 0 and its user at local field 1.
 * executeBindings re-reads rating.user and re-registers it on every pass, so a Rating whose user
 * is replaced is followed. The mask for each view selects which changes rewrite it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;

import app.binding.BindingAdapters;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Rating;
import com.lanridex.gartetia.model.User;

import java.util.Date;

public class RatingItemBinding extends RatingBinding2 {

	public static final SparseIntArray sViewIds;
	static {
		sViewIds = new SparseIntArray();
		// The separator has no binding and is found by id in slot 5; slots 0 to 4 are tagged.
		sViewIds.put(R.id.sep, 5);
	}

	public final MaterialCardView mCard;
	// bit 0: rating, bit 1: rating.user, bit 2: rating.user.name, bit 3: invalidateAll
	public long mDirtyFlags = -1L;

	public RatingItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIds));
	}

	private RatingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 2 declares two observable local fields: the Rating and its user.
		super(bindingComponent, root, 2,
				(ImageView) bindings[1],
				(RatingBar) bindings[4],
				(View) bindings[5],
				(TextView) bindings[2],
				(TextView) bindings[3]);
		this.ratingIcon.setTag(null);
		this.mCard = (MaterialCardView) bindings[0];
		this.mCard.setTag(null);
		this.ratingBar.setTag(null);
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();

	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onChangeRating((Rating) object, fieldId);
			}
			case 1: {
				return onChangeUser((User) object, fieldId);
			}
			default: {
				return false;
			}
		}
	}

	private boolean onChangeRating(Rating rating, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeUser(User author, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		} else if (fieldId == 117) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean handled = false;
		if (122 == variableId) {
			Rating rating = (Rating) variable;
			// Only the Rating is registered here; its user is registered later, during
			// executeBindings.
			updateRegistration(0, rating);
			this.mRating = rating;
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
		int rate = 0;
		Date created = null;
		String profilePic = null;
		String userName = null;
		User user = null;
		Rating rating = this.mRating;
		boolean anyDirty = (dirtyFlags & 0xfL) != 0;
		if (anyDirty) {

			// 0x9 is bits 0 and 3, the Rating or invalidate-all. The date and rate are re-read
			// only then.
			boolean ratingDirty = (dirtyFlags & 0x9L) != 0;
			if (ratingDirty) {

				if (rating != null) {
					// read rating.created
					created = rating.created;
					// read rating.rate
					rate = rating.rate;
				}
			}

			if (rating != null) {
				// This runs for any dirty bit, so the user reference is refreshed even on a
				// name-only change.
				user = rating.user;
			}
			// Re-registering on every pass moves the listener to a new user object. A null user
			// detaches field 1.
			updateRegistration(1, user);

			if (user != null) {
				// read user.name
				userName = user.name;
			}
			// 0xb is bits 0, 1 and 3. A name-only change (flags 0x4) gives 0x4 & 0xb = 0, so the
			// picture is not reloaded and only the title is rewritten.
			boolean userDirty = (dirtyFlags & 0xbL) != 0;
			if (userDirty) {

				if (user != null) {
					// read user.profilePic
					profilePic = user.profilePic;
				}
			}
		}

		if ((dirtyFlags & 0xbL) != 0) {
			BindingAdapters.setImageUrl(this.ratingIcon, profilePic);
		}
		if ((dirtyFlags & 0x9L) != 0) {
			// rate stays 0 when the Rating is null, and the int is widened to the float that
			// setRating takes.
			RatingBarBindingAdapter.setRating(this.ratingBar, rate);
			BindingAdapters.setDate(this.subtitleText, created);
		}
		if ((dirtyFlags & 0xfL) != 0) {
			// 0xf means any bit rewrites the title, because userName is read on every dirty pass.
			TextViewBindingAdapter.setText(this.titleText, userName);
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
			// Bit 3 is the invalidate-all bit; all three masks include it.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

}
