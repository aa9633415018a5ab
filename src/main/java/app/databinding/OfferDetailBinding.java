/*
 * Drives an offer detail screen from six variables (offer, editable, saving, errorMessage,
 * loading, dirty) and from the observable Offer and its Annonce. Each setter ORs one bit into
 * dirtyFlags and requests a rebind; onFieldChange does the same for property changes on the offer
 * (local field 1) and its annonce (local field 0). executeBindings snapshots and clears the flags.
 * For each view group whose bits are set, it derives visibility, enabled state and text, and it
 * adds higher bits during the pass to record which branch of a combined condition was taken. Text
 * typed into inputPrice returns through inputPriceTextAttrChanged into setErrorMessage, which
 * rebinds the input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Media;
import com.lanridex.gartetia.model.Offer;
import com.lanridex.gartetia.model.OfferItem;

public class OfferDetailBinding extends OfferFormBinding {

	public final CoordinatorLayout rootLayout;
	public final TextView titleText;
	public final TextView dateText;
	public final TextView priceText;
	public final ConstraintLayout container;
	// two-way binding: pushes the text typed in inputPrice back into errorMessage
	public InverseBindingListener inputPriceTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// setErrorMessage then sets bit 16, which rewrites inputPrice and recomputes the
			// checkbox, refresh button and layoutSecond visibility.
			String text = TextViewBindingAdapter.getTextString(inputPrice);
			OfferDetailBinding binding = OfferDetailBinding.this;
			String previousErrorMessage = binding.mErrorMessage;
			if (binding != null) {
				binding.setErrorMessage(text);
			}
		}
	};
	/**
	 * Bits: 1 annonce properties, 2 offer, 4 editable, 8 saving, 16 errorMessage, 32 loading, 64
	 * dirty, 128 and 256 single annonce properties, 512 full invalidate; bits from 0x400 up are
	 * only set inside executeBindings. Starts at -1 so everything counts as pending until the
	 * constructor calls invalidateAll.
	 */
	public long dirtyFlags = -1;


	/**
	 * progress and lyt_offline are located by id into slots 19 and 20; the other bound views fill
	 * slots 0 to 18.
	 */
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	static {
		VIEW_IDS.put(R.id.progress, 19);
		VIEW_IDS.put(R.id.lyt_offline, 20);
	}

	public OfferDetailBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, VIEW_IDS));
	}

	private OfferDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 2 reserves one observer slot for the annonce (0) and one for the offer
		// (1).
		super(bindingComponent, root, 2, (View) bindings[12], (MaterialButton) bindings[9], (ImageButton) bindings[15], (MaterialButton) bindings[11], (MaterialButton) bindings[10], (ImageButton) bindings[16], (MaterialCheckBox) bindings[18], (TextInputEditText) bindings[14], (LinearLayout) bindings[13], (LinearLayout) bindings[8], (LinearLayout) bindings[2], (View) bindings[20], (ImageView) bindings[3], (View) bindings[19], (RecyclerView) bindings[7], (ProgressBar) bindings[17]);
		this.viewHeader.setTag(null);
		this.buttonSave.setTag(null);
		this.buttonClose.setTag(null);
		this.buttonDelete.setTag(null);
		this.buttonSubmit.setTag(null);
		this.buttonRefresh.setTag(null);
		this.checkBoxActive.setTag(null);
		this.inputPrice.setTag(null);
		this.layoutFirst.setTag(null);
		this.layoutSecond.setTag(null);
		this.layoutThird.setTag(null);
		this.rootLayout = (CoordinatorLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.container = (ConstraintLayout) bindings[1];
		this.container.setTag(null);
		this.titleText = (TextView) bindings[4];
		this.titleText.setTag(null);
		this.dateText = (TextView) bindings[5];
		this.dateText.setTag(null);
		this.priceText = (TextView) bindings[6];
		this.priceText.setTag(null);
		this.imageView.setTag(null);
		this.recyclerView.setTag(null);
		this.progressBar.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeOfferAnnonce((Annonce) object, fieldId);
			case 1 :
				return onChangeOffer((Offer) object, fieldId);
		}
		return false;
	}
	/**
	 * Field id 0 refreshes every annonce-derived view, while 67 refreshes only the date text and 7
	 * only the price text, as masks 0x283 and 0x303 show. Returning true signals that a rebind is
	 * needed.
	 */
	private boolean onChangeOfferAnnonce(Annonce OfferAnnonce, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1;
			}
			return true;
		}
		else if (fieldId == 67) {
			synchronized (this) {
				dirtyFlags |= 128;
			}
			return true;
		}
		else if (fieldId == 7) {
			synchronized (this) {
				dirtyFlags |= 256;
			}
			return true;
		}
		return false;
	}
	/**
	 * Any offer property change sets bit 2, which recomputes everything that reads the offer,
	 * including the annonce registration.
	 */
	private boolean onChangeOffer(Offer Offer, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 2;
			}
			return true;
		}
		return false;
	}
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean result = true;
		switch (variableId) {
			case 103 :
				setEditable((Boolean) variable);
				result = true;
				break;
			case 159 :
				setSaving((Boolean) variable);
				result = true;
				break;
			case 179 :
				setErrorMessage((String) variable);
				result = true;
				break;
			case 145 :
				setLoading((Boolean) variable);
				result = true;
				break;
			case 123 :
				setOffer((Offer) variable);
				result = true;
				break;
			case 65 :
				setDirty((Boolean) variable);
				result = true;
				break;
			default :
				result = false;
		}
		return result;
	}
	@Override
	public void setDirty(Boolean dirty) {
		this.mDirty = dirty;
		synchronized (this) { dirtyFlags |= 64; }
		notifyPropertyChanged(65);
		requestRebind();
	}
	@Override
	public void setEditable(Boolean editable) {
		this.mEditable = editable;
		synchronized (this) { dirtyFlags |= 4; }
		notifyPropertyChanged(103);
		requestRebind();
	}
	@Override
	public void setOffer(Offer offer) {
		// Moves the observer from the previous offer to this one so its property changes reach
		// onChangeOffer.
		updateRegistration(1, offer);
		this.mOffer = offer;
		synchronized (this) { dirtyFlags |= 2; }
		notifyPropertyChanged(123);
		requestRebind();
	}
	@Override
	public void setLoading(Boolean loading) {
		this.mLoading = loading;
		synchronized (this) { dirtyFlags |= 32; }
		notifyPropertyChanged(145);
		requestRebind();
	}
	@Override
	public void setSaving(Boolean saving) {
		this.mSaving = saving;
		synchronized (this) { dirtyFlags |= 8; }
		notifyPropertyChanged(159);
		requestRebind();
	}
	@Override
	public void setErrorMessage(String errorMessage) {
		this.mErrorMessage = errorMessage;
		synchronized (this) { dirtyFlags |= 16; }
		notifyPropertyChanged(179);
		requestRebind();
	}
	@Override
	public void executeBindings() {
		// Snapshot and reset under the lock; setters running during the pass set new bits and
		// trigger another pass.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		Boolean editable = this.mEditable;
		Boolean saving = this.mSaving;
		String errorMessage = this.mErrorMessage;
		Boolean loading = this.mLoading;
		Offer offer = this.mOffer;
		Boolean dirty = this.mDirty;
		boolean notEditable;
		boolean notEditableValue;
		// safeUnbox turns a null Boolean into false, so a null editable counts as not editable and
		// shows layoutThird and the recycler view.
		if ((dirtyFlags & 0x204L) != 0) {
			notEditable = !ViewDataBinding.safeUnbox(editable);
			notEditableValue = ViewDataBinding.safeUnbox(notEditable);
		}
		else {
			notEditable = false;
			notEditableValue = false;
		}
		boolean savingValue;
		boolean notSaving;
		boolean notSavingValue;
		if ((dirtyFlags & 0x208L) != 0) {
			savingValue = ViewDataBinding.safeUnbox(saving);
			notSaving = !savingValue;
			notSavingValue = ViewDataBinding.safeUnbox(notSaving);
		}
		else {
			savingValue = false;
			notSaving = false;
			notSavingValue = false;
		}
		// A null message is treated as present: errorMessageEmpty stays false, so hasErrorMessage
		// is true and the checkbox shows; only an empty string hides it. Bit 0x8000 or 0x4000
		// records which case was chosen.
		long errorFlags = dirtyFlags & 0x218L;
		boolean errorMessageEmpty;
		boolean hasErrorMessage;
		if (errorFlags != 0) {
			if (errorMessage != null) {
				errorMessageEmpty = errorMessage.isEmpty();
			}
			else {
				errorMessageEmpty = false;
			}
			hasErrorMessage = !errorMessageEmpty;
			if (errorFlags != 0) {
				if (hasErrorMessage) {
					dirtyFlags |= 0x8000L;
				}
				else {
					dirtyFlags |= 0x4000L;
				}
			}
		}
		else {
			errorMessageEmpty = false;
			hasErrorMessage = false;
		}
		boolean offerClosed;
		String annoncePrice;
		boolean notClosed;
		String annonceDate;
		String annonceName;
		String thumbUrl;
		// Re-registers the current offer's annonce as local field 0 whenever the offer bit, an
		// annonce bit or a full invalidate is set, so the observer follows whichever annonce the
		// offer now holds.
		if ((dirtyFlags & 0x383L) != 0) {
			Annonce offerAnnonce;
			if (offer != null) {
				offerAnnonce = offer.annonce;
			}
			else {
				offerAnnonce = null;
			}
			updateRegistration(0, offerAnnonce);
			if ((dirtyFlags & 0x203L) != 0) {
				Media offerAnnonceThumb;
				if (offerAnnonce != null) {
					offerAnnonceThumb = offerAnnonce.thumb;
					annonceName = offerAnnonce.name;
				}
				else {
					annonceName = null;
					offerAnnonceThumb = null;
				}
				if (offerAnnonceThumb != null) {
					thumbUrl = offerAnnonceThumb.getUrl();
				}
				else {
					thumbUrl = null;
				}
			}
			else {
				annonceName = null;
				thumbUrl = null;
			}
			// Date and price are computed only when their own bit, the offer bit, the annonce bit
			// or a full invalidate is set; otherwise they stay null and their views are not
			// touched.
			if ((dirtyFlags & 0x283L) != 0 && offerAnnonce != null) {
				annonceDate = offerAnnonce.getDateText();
			}
			else {
				annonceDate = null;
			}
			if ((dirtyFlags & 0x303L) != 0 && offerAnnonce != null) {
				annoncePrice = offerAnnonce.getFormattedPrice();
			}
			else {
				annoncePrice = null;
			}
			if ((dirtyFlags & 0x202L) != 0) {
				if (offer != null) {
					offerClosed = offer.closed;
				}
				else {
					offerClosed = false;
				}
				notClosed = !offerClosed;
			}
			else {
				notClosed = false;
				offerClosed = false;
			}
		}
		else {
			annoncePrice = null;
			annonceName = null;
			thumbUrl = null;
			annonceDate = null;
			offerClosed = false;
			notClosed = false;
		}
		boolean dirtyValue;
		boolean notDirty;
		// dirty selects two branches: under 0x242 between the dirty-and-open path (0x800000) and
		// not, and under 0x276 between the idle path (0x80000) and not.
		if ((dirtyFlags & 0x276L) != 0) {
			dirtyValue = ViewDataBinding.safeUnbox(dirty);
			if ((dirtyFlags & 0x242L) != 0) {
				if (dirtyValue) {
					dirtyFlags |= 0x800000L;
				}
				else {
					dirtyFlags |= 0x400000L;
				}
			}
			notDirty = !dirtyValue;
			if ((dirtyFlags & 0x276L) != 0) {
				if (notDirty) {
					dirtyFlags |= 0x80000L;
				}
				else {
					dirtyFlags |= 0x40000L;
				}
			}
		}
		else {
			dirtyValue = false;
			notDirty = false;
		}
		// On the idle path, editable is read again so notEditable is valid even when only bit 2,
		// 16, 32 or 64 started the pass.
		if ((dirtyFlags & 0x80000L) != 0) {
			notEditable = !ViewDataBinding.safeUnbox(editable);
		}
		if ((dirtyFlags & 0x8000L) != 0) {
			savingValue = ViewDataBinding.safeUnbox(saving);
			notSaving = !savingValue;
		}
		if ((dirtyFlags & 0x800000L) != 0) {
			if (offer != null) {
				offerClosed = offer.closed;
			}
			notClosed = !offerClosed;
		}
		boolean errorVisible;
		if ((dirtyFlags & 0x218L) != 0) {
			// The refresh button shows only when a message is present and nothing is saving; for
			// example, message "x" with saving true gives false.
			errorVisible = !hasErrorMessage ? false : notSaving;
		}
		else {
			errorVisible = false;
		}
		// Idle means not dirty and not editable: a dirty form forces notEditable to false here
		// whatever editable holds.
		long idleFlags = dirtyFlags & 0x276L;
		if (idleFlags != 0) {
			if (!notDirty) {
				notEditable = false;
			}
			if (idleFlags != 0) {
				if (notEditable) {
					dirtyFlags |= 0x200000L;
				}
				else {
					dirtyFlags |= 0x100000L;
				}
			}
		}
		else {
			notEditable = false;
		}
		long dirtyOpenFlags = dirtyFlags & 0x242L;
		boolean dirtyAndOpen;
		// dirtyAndOpen is dirty and the offer not closed; for example, dirty true with
		// offer.closed true gives false and hides layoutFirst.
		if (dirtyOpenFlags != 0) {
			if (dirtyValue) {
				dirtyAndOpen = notClosed;
			}
			else {
				dirtyAndOpen = false;
			}
			if (dirtyOpenFlags != 0) {
				if (dirtyAndOpen) {
					dirtyFlags |= 0x800L;
				}
				else {
					dirtyFlags |= 0x400L;
				}
			}
		}
		else {
			dirtyAndOpen = false;
		}
		boolean lastItemVisible;
		// layoutFirst shows when dirty, the offer is open, and offer.lastItem is null or its
		// lastOffert is false; the check below forces false in every other case.
		if ((dirtyFlags & 0x200800L) != 0) {
			if ((dirtyFlags & 0x200000L) != 0) {
				notClosed = !(offer != null ? offer.closed : offerClosed);
			}
			if ((dirtyFlags & 0x800L) != 0) {
				OfferItem offerLastItem;
				if (offer != null) {
					offerLastItem = offer.lastItem;
				}
				else {
					offerLastItem = null;
				}
				lastItemVisible = !(offerLastItem != null ? offerLastItem.lastOffert : false);
			}
			else {
				lastItemVisible = false;
			}
		}
		else {
			lastItemVisible = false;
		}
		if ((dirtyFlags & 0x242L) == 0 || !dirtyAndOpen) {
			lastItemVisible = false;
		}
		long idleOpenFlags = dirtyFlags & 0x276L;
		boolean idleAndOpen;
		// idleAndOpen is idle and the offer not closed; it gates the empty-message test that
		// follows.
		if (idleOpenFlags != 0) {
			if (notEditable) {
				idleAndOpen = notClosed;
			}
			else {
				idleAndOpen = false;
			}
			if (idleOpenFlags != 0) {
				if (idleAndOpen) {
					dirtyFlags |= 0x2000L;
				}
				else {
					dirtyFlags |= 0x1000L;
				}
			}
		}
		else {
			idleAndOpen = false;
		}
		if ((dirtyFlags & 0x2000L) != 0 && errorMessage != null) {
			errorMessageEmpty = errorMessage.isEmpty();
		}
		// errorMessageEmpty now means idle, open and an errorMessage equal to the empty string; a
		// null message gives false.
		long emptyFlags = dirtyFlags & 0x276L;
		if (emptyFlags != 0) {
			if (!idleAndOpen) {
				errorMessageEmpty = false;
			}
			if (emptyFlags != 0) {
				if (errorMessageEmpty) {
					dirtyFlags |= 0x20000L;
				}
				else {
					dirtyFlags |= 0x10000L;
				}
			}
		}
		else {
			errorMessageEmpty = false;
		}
		// layoutSecond also needs loading true; a null loading unboxes to false.
		boolean loadingVisible = (dirtyFlags & 0x20000L) != 0 ? ViewDataBinding.safeUnbox(loading) : false;
		long loadingFlags = dirtyFlags & 0x276L;
		if (loadingFlags == 0 || !errorMessageEmpty) {
			loadingVisible = false;
		}
		if ((dirtyFlags & 0x202L) != 0) {
			// viewHeader is visible while the offer is open; a null offer counts as open.
			BindingAdapters.setVisible(this.viewHeader, notClosed);
		}
		if ((dirtyFlags & 0x208L) != 0) {
			// While saving, the save, delete and submit buttons are disabled, save and submit show
			// a loading state and the progress bar appears.
			this.buttonSave.setEnabled(notSavingValue);
			BindingAdapters.setLoading(this.buttonSave, savingValue, true, null);
			this.buttonDelete.setEnabled(notSavingValue);
			this.buttonSubmit.setEnabled(notSavingValue);
			BindingAdapters.setLoading(this.buttonSubmit, savingValue, true, null);
			BindingAdapters.setVisible(this.progressBar, savingValue);
		}
		if ((dirtyFlags & 0x240L) != 0) {
			BindingAdapters.setVisible(this.buttonClose, dirtyValue);
		}
		if ((dirtyFlags & 0x218L) != 0) {
			BindingAdapters.setVisible(this.buttonRefresh, errorVisible);
		}
		if ((dirtyFlags & 0x210L) != 0) {
			BindingAdapters.setVisible(this.checkBoxActive, hasErrorMessage);
			TextViewBindingAdapter.setText(this.inputPrice, errorMessage);
		}
		if ((dirtyFlags & 0x200L) != 0) {
			// The text watcher is attached only during a full invalidate, such as the one the
			// constructor triggers, not on every pass.
			TextViewBindingAdapter.setTextWatcher(this.inputPrice, null, null, null, inputPriceTextAttrChanged);
		}
		if ((dirtyFlags & 0x242L) != 0) {
			BindingAdapters.setVisible(this.layoutFirst, lastItemVisible);
		}
		if (loadingFlags != 0) {
			BindingAdapters.setVisible(this.layoutSecond, loadingVisible);
		}
		if ((dirtyFlags & 0x204L) != 0) {
			BindingAdapters.setVisible(this.layoutThird, notEditableValue);
			BindingAdapters.setVisible(this.recyclerView, notEditableValue);
		}
		// A null offer, annonce or thumb yields null title text and a null image URL.
		if ((dirtyFlags & 0x203L) != 0) {
			TextViewBindingAdapter.setText(this.titleText, annonceName);
			BindingAdapters.loadImage(this.imageView, thumbUrl, false);
		}
		if ((dirtyFlags & 0x283L) != 0) {
			TextViewBindingAdapter.setText(this.dateText, annonceDate);
		}
		if ((dirtyFlags & 0x303L) != 0) {
			TextViewBindingAdapter.setText(this.priceText, annoncePrice);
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
			// Bit 512 is included in each view group's mask, so the next pass rebinds all views
			// and reattaches the text watcher.
			dirtyFlags = 512;
		}
		requestRebind();
	}

}
