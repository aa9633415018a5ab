/*
 * Binds one Annonce to a card row, showing its thumbnail image, its name and its display price. A
 * new Annonce arrives through setVariable, and changes on the current Annonce arrive through
 * onFieldChange; each path ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears the flags under the lock and writes only the views those bits affect. The
 * constructor maps five views and calls invalidateAll, so the first pass writes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Media;

public class AnnonceItemBinding8 extends AnnonceCardBinding14 {

	public static final SparseIntArray sViewIds;
	static {
		sViewIds = new SparseIntArray();
		// The card has no binding expression, so it is found by id and placed in slot 4; slots 0
		// to 3 are the tagged views that have bindings.
		sViewIds.put(R.id.card, 4);
	}

	public final RelativeLayout mRoot;
	// bit 0: annonce, bit 1: annonce.displayPrice, bit 2: invalidateAll
	public long mDirtyFlags = -1L;

	public AnnonceItemBinding8(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIds));
	}

	private AnnonceItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the number of observable local fields; field 0 is the Annonce.
		super(bindingComponent, root, 1,
				(MaterialCardView) bindings[4],
				(ImageView) bindings[1],
				(TextView) bindings[3],
				(TextView) bindings[2]);
		// Each bound view's layout tag is cleared once mapBindings has used it to find the view.
		this.thumbnail.setTag(null);
		this.mRoot = (RelativeLayout) bindings[0];
		this.mRoot.setTag(null);
		this.titleText.setTag(null);
		this.priceText.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// This must come after every view field is assigned, because the rebind it requests reads
		// those fields.
		invalidateAll();

	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onChangeAnnonce((Annonce) object, fieldId);
			}
			default: {
				return false;
			}
		}
	}

	private boolean onChangeAnnonce(Annonce annonce, int fieldId) {
		// Field id 0 means the whole Annonce changed and sets bit 0; id 68 sets only bit 1, the
		// price bit. Returning true makes the framework schedule a rebind.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		} else if (fieldId == 68) {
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
			Annonce annonce = (Annonce) variable;
			// Moves the change listener from the previous Annonce to this one at local field 0, so
			// its notifications reach onFieldChange case 0.
			updateRegistration(0, annonce);
			this.mAnnonce = annonce;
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
		String thumbUrl = null;
		Media thumb = null;
		String name = null;
		String displayPrice = null;
		Annonce annonce = this.mAnnonce;
		// 0x7 covers all three bits, so any pending change enters this block.
		boolean anyDirty = (dirtyFlags & 0x7L) != 0;
		if (anyDirty) {

			// 0x5 is bits 0 and 2. A price-only change (flags 0x2) gives 0x2 & 0x5 = 0, so the
			// thumbnail and name are neither re-read nor rewritten.
			boolean annonceDirty = (dirtyFlags & 0x5L) != 0;
			if (annonceDirty) {

				if (annonce != null) {
					// read annonce.thumb
					thumb = annonce.thumb;
					// read annonce.name
					name = annonce.name;
				}

				// If the Annonce or its thumb is null, thumbUrl stays null and loadImage receives
				// null.
				if (thumb != null) {
					// read annonce.thumb.getUrl()
					thumbUrl = thumb.getUrl();
				}
			}

			// The price is re-read for any dirty bit, including the price-only bit 1.
			if (annonce != null) {
				// read annonce.getDisplayPrice()
				displayPrice = annonce.getDisplayPrice();
			}
		}

		if ((dirtyFlags & 0x5L) != 0) {
			BindingAdapters.loadImage(this.thumbnail, thumbUrl, false);
			TextViewBindingAdapter.setText(this.titleText, name);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			TextViewBindingAdapter.setText(this.priceText, displayPrice);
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
			// Assigns rather than ORs, because bit 2 alone already selects every view write.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

}
