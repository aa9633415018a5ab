/*
 * Binds an Annonce model to a detail screen: views found by mapBindings are kept in fields, each
 * observable change of the annonce sets a bit in mDirtyFlags, and executeBindings later pushes
 * only the values whose bits are set into the views through BindingAdapters. setAnnonce registers
 * the model as local field 0 and sets 0x1, onFieldChange turns single property notifications into
 * bits 0x4 to 0x800, and invalidateAll sets 0x1000. Each view group is guarded by a mask of its
 * own property bit plus 0x1 and 0x1000, so a whole-object change or a full invalidation refreshes
 * every group while a single property change refreshes one. mDirtyFlags is only read and written
 * under the binding's monitor, so a setter can add bits while a bind takes its snapshot.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.AnnonceMeta;
import com.lanridex.gartetia.model.Category;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.pixelcan.inkpageindicator.InkPageIndicator;

import app.binding.BindingAdapters;

import java.util.Date;
import java.util.List;

public class AnnonceDetailBinding8 extends AnnonceDetailBinding7  {

	/**
	 * Maps the ids of layout views that carry no binding expression to their slots in the bindings
	 * array; slots 23 to 31 are filled this way and handed to the superclass.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.no_connection_container, 23);
		sViewsWithIds.put(com.karumi.dexter.R.id.scrollView, 24);
		sViewsWithIds.put(R.id.frame_image, 25);
		sViewsWithIds.put(R.id.viewPager, 26);
		sViewsWithIds.put(R.id.indicator, 27);
		sViewsWithIds.put(R.id.bt_disable, 28);
		sViewsWithIds.put(R.id.tv_category_title, 29);
		sViewsWithIds.put(R.id.line_localisation, 30);
		sViewsWithIds.put(R.id.tv_description, 31);
	}
	/**
	 * Starts with every bit on, and the constructor's invalidateAll replaces it with 0x1000;
	 * executeBindings takes the value and resets it to zero.
	 */
	public long mDirtyFlags = -1L;
	// views
	public final CoordinatorLayout rootCoordinator;
	public final TextView textAddress;
	public final View divider9;
	public final ImageView previousImage;
	public final ImageView nextImage;
	public final ImageView soldIcon;
	public final TextView soldLabel;
	public final TextView viewCountView;
	public final LinearLayout livrableLayout;
	public final TextView descriptionView;
	public final RelativeLayout soldContainer;
	public final View separatorView;
	public final TextView dateView;

	public AnnonceDetailBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the inflated tree into 32 slots: index 0 is the root, tagged views
		// fill their own indices and the views in sViewsWithIds fill 23 to 31.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
	}

	private AnnonceDetailBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the number of observable local fields; only the annonce is observed, as local
		// field 0.
		super(bindingComponent, root, 1, (MaterialButton) bindings[28], (MaterialButton) bindings[7],
				(MaterialButton) bindings[6], (BindableRecyclerView) bindings[8], (FrameLayout) bindings[25],
				(InkPageIndicator) bindings[27], (LinearLayout) bindings[12], (LinearLayout) bindings[30],
				(BindableRecyclerView) bindings[10], (View) bindings[23], (TextView) bindings[11],
				(NestedScrollView) bindings[24], (TextView) bindings[29], (TextView) bindings[31],
				(TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[1], (TextView) bindings[2],
				(ViewPager) bindings[26]);
		// Clears the tags the layout used to mark bound views, so those views keep no leftover tag
		// value.
		this.shareButton.setTag(null);
		this.saveButton.setTag(null);
		this.photosList.setTag(null);
		this.infoLayout.setTag(null);
		this.rootCoordinator = (CoordinatorLayout) bindings[0];
		this.rootCoordinator.setTag(null);
		this.textAddress = (TextView) bindings[13];
		this.textAddress.setTag(null);
		this.divider9 = (View) bindings[14];
		this.divider9.setTag(null);
		this.previousImage = (ImageView) bindings[15];
		this.previousImage.setTag(null);
		this.nextImage = (ImageView) bindings[16];
		this.nextImage.setTag(null);
		this.soldIcon = (ImageView) bindings[17];
		this.soldIcon.setTag(null);
		this.soldLabel = (TextView) bindings[18];
		this.soldLabel.setTag(null);
		this.viewCountView = (TextView) bindings[19];
		this.viewCountView.setTag(null);
		this.livrableLayout = (LinearLayout) bindings[20];
		this.livrableLayout.setTag(null);
		this.descriptionView = (TextView) bindings[21];
		this.descriptionView.setTag(null);
		this.soldContainer = (RelativeLayout) bindings[22];
		this.soldContainer.setTag(null);
		this.separatorView = (View) bindings[4];
		this.separatorView.setTag(null);
		this.dateView = (TextView) bindings[5];
		this.dateView.setTag(null);
		this.similarList.setTag(null);
		this.dateText.setTag(null);
		this.priceText.setTag(null);
		this.cityText.setTag(null);
		this.titleText.setTag(null);
		this.descriptionText.setTag(null);
		// Stores this binding on the root view so it can be looked up from that view.
		root.setTag(R.id.dataBinding, this);
		// Schedules the first full bind; without it the views keep their layout defaults until a
		// variable is set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x1000 is in every mask tested by executeBindings, so the next bind recomputes
				// and writes every view group, even with a null annonce.
				mDirtyFlags = 0x1000L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Id 9 goes through setAnnonce so observation and dirty bits are set up; id 153 only
		// stores the list, with no dirty bit or rebind, and any other id returns false so the
		// caller knows this layout has no such variable.
		if (9 == variableId) {
			setAnnonce((com.lanridex.gartetia.model.Annonce) variable);
		}
		else if (153 == variableId) {
			this.mAnnonces = (java.util.List) variable;
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}
	@Override
	public void setAnnonce(@Nullable com.lanridex.gartetia.model.Annonce Annonce) {
		// Moves the observer on local field 0 to the new annonce, so its property notifications
		// reach onFieldChange and the previous object's no longer do.
		updateRegistration(0, Annonce);
		this.mAnnonce = Annonce;
		synchronized(this) {
			// 0x1 is part of every view mask, so a new annonce refreshes all views.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(9);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// A true result makes the framework request a rebind; only local field 0 exists,
				// so any other id yields false.
				return onChangeAnnonce((com.lanridex.gartetia.model.Annonce) object, fieldId);
		}
		return false;
	}
	private boolean onChangeAnnonce(com.lanridex.gartetia.model.Annonce Annonce, int fieldId) {
		// fieldId 0 stands for a change of the whole object and sets the same bit as setAnnonce.
		// Each other property id maps to one bit that drives one view group: 68 (0x4) the display
		// price, 162 (0x8) the sold views, 139 (0x10) separatorView, 73 (0x20) the metas list and
		// cityText, 7 (0x40) the location label, 8 (0x80) the address views, 92, 86 and 90 (0x100
		// to 0x400) the three contact icons, and 99 (0x800) livrableLayout.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 68) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		else if (fieldId == 162) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		else if (fieldId == 139) {
			synchronized(this) {
					mDirtyFlags |= 0x10L;
			}
			return true;
		}
		else if (fieldId == 73) {
			synchronized(this) {
					mDirtyFlags |= 0x20L;
			}
			return true;
		}
		else if (fieldId == 7) {
			synchronized(this) {
					mDirtyFlags |= 0x40L;
			}
			return true;
		}
		else if (fieldId == 8) {
			synchronized(this) {
					mDirtyFlags |= 0x80L;
			}
			return true;
		}
		else if (fieldId == 92) {
			synchronized(this) {
					mDirtyFlags |= 0x100L;
			}
			return true;
		}
		else if (fieldId == 86) {
			synchronized(this) {
					mDirtyFlags |= 0x200L;
			}
			return true;
		}
		else if (fieldId == 90) {
			synchronized(this) {
					mDirtyFlags |= 0x400L;
			}
			return true;
		}
		else if (fieldId == 99) {
			synchronized(this) {
					mDirtyFlags |= 0x800L;
			}
			return true;
		}
		// An unknown property id sets no bit and returns false, so no rebind is requested.
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			// Snapshot then clear under the lock: bits a setter adds after this point stay in
			// mDirtyFlags for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		Annonce annonce = mAnnonce;
		List<Category> annonceCategories = null;
		String annonceDisplayPrice = null;
		List<AnnonceMeta> annonceMetas;
		long annonceViewCount;
		String annonceDescription;
		String soldLabelText;
		String annonceName;
		Date annoncePublishedAt;
		boolean smsContactable;
		boolean hasPrice;
		boolean whatsappContactable;
		String annonceLocationLabel;
		boolean phoneContactable;
		boolean isLivrable;
		boolean notSold;
		boolean isSold;
		int annoncePrice;
		int soldColor;
		String annonceAddress;
		boolean hasAddress;
		boolean hasMetas;
		// 0x1ffd is the union of every group mask; when no group is dirty, all locals take the
		// defaults in the else branch.
		if ((dirtyFlags & 0x1ffdL) != 0L) {
			// Each value is read only when its own mask matches. Example: property 68 alone sets
			// 0x4, which passes 0x1ffd and 0x1005, so getDisplayPrice is called while the 0x1001
			// fields fall to null and zero; those nulls never reach the views because the 0x1001
			// write block below is skipped.
			annonceDisplayPrice = (dirtyFlags & 0x1005L) != 0L && annonce != null ? annonce.getDisplayPrice() : null;
			smsContactable = (dirtyFlags & 0x1401L) != 0L && annonce != null ? annonce.isSmsContactable() : false;
			annonceLocationLabel = (dirtyFlags & 0x1041L) != 0L && annonce != null ? annonce.getLocationLabel() : null;
			// These plain fields have no property id of their own, so they reach the views only
			// with the whole annonce (0x1) or a full invalidation (0x1000).
			if ((dirtyFlags & 0x1001L) != 0L && annonce != null) {
				annonceMetas = annonce.annonceMetas;
				annonceViewCount = annonce.annonceViewCount;
				annonceDescription = annonce.description;
				annoncePrice = annonce.price;
				// The text depends only on isSold. It refreshes on a full annonce change or on the
				// isSold property bit (mask 0x1009).
				soldLabelText = annonce.isSold ? "OUI" : "NON";
				annonceCategories = annonce.categories;
				annonceName = annonce.name;
				annonceAddress = annonce.address;
				annoncePublishedAt = annonce.publishedAt;
			} else {
				annonceAddress = null;
				annoncePublishedAt = null;
				soldLabelText = null;
				annonceMetas = null;
				annonceDescription = null;
				annonceName = null;
				annoncePrice = 0;
				annonceViewCount = 0L;
			}
			hasPrice = (dirtyFlags & 0x1011L) != 0L && annonce != null ? annonce.hasPrice() : false;
			if ((dirtyFlags & 0x1021L) != 0L && annonce != null && annonce.annonceMetas.size() > 0) {
				hasMetas = true;
			} else {
				hasMetas = false;
			}
			if ((dirtyFlags & 0x1081L) != 0L && annonce != null) {
				// A null or empty address gives false, which hides infoLayout and divider9.
				hasAddress = !TextUtils.isEmpty(annonce.address);
			} else {
				hasAddress = false;
			}
			phoneContactable = (dirtyFlags & 0x1201L) != 0L && annonce != null ? annonce.isPhoneContactable() : false;
			if ((dirtyFlags & 0x1801L) != 0L && annonce != null) {
				isLivrable = annonce.isLivrable;
			} else {
				isLivrable = false;
			}
			// Sold state is refreshed on 0x1, 0x8 or 0x1000; with a null annonce it counts as not
			// sold, so soldLabel takes red_primary and saveButton is shown.
			long soldFlags = dirtyFlags & 0x1009L;
			if (soldFlags != 0L) {
				if (annonce != null) {
					isSold = annonce.isSold;
					soldLabelText = isSold ? "OUI" : "NON";
				} else {
					isSold = false;
				}
				if (soldFlags != 0L) {
					dirtyFlags |= isSold ? 0x4000L : 0x2000L;
				}
				// The color resource is resolved against soldLabel's context: blueColor when sold,
				// red_primary otherwise.
				soldColor = ViewDataBinding.getColorFromResource(this.soldLabel,
						isSold ? R.color.blueColor : R.color.red_primary);
				notSold = !isSold;
			} else {
				soldColor = 0;
				notSold = false;
				isSold = false;
			}
			whatsappContactable = (dirtyFlags & 0x1101L) != 0L && annonce != null ? annonce.isWhatsappContactable() : false;
		} else {
			annonceCategories = null;
			annonceAddress = null;
			annoncePublishedAt = null;
			soldLabelText = null;
			annonceMetas = null;
			annonceDescription = null;
			annonceName = null;
			annonceLocationLabel = null;
			annonceViewCount = 0L;
			soldColor = 0;
			notSold = false;
			hasAddress = false;
			isSold = false;
			annoncePrice = 0;
			whatsappContactable = false;
			phoneContactable = false;
			smsContactable = false;
			isLivrable = false;
			hasPrice = false;
			hasMetas = false;
		}
		// Sold state drives five views at once: shareButton and priceText show when sold,
		// saveButton when not, and soldLabel gets both its color and its text.
		if ((dirtyFlags & 0x1009L) != 0L) {
			BindingAdapters.setVisible(this.shareButton, isSold);
			BindingAdapters.setVisible(this.saveButton, notSold);
			this.soldLabel.setTextColor(soldColor);
			TextViewBindingAdapter.setText(this.soldLabel, soldLabelText);
			BindingAdapters.setVisible(this.priceText, isSold);
		}
		// Lists, texts, date, view count and price change only when the annonce is replaced, fires
		// fieldId 0, or everything is invalidated.
		if ((dirtyFlags & 0x1001L) != 0L) {
			BindingAdapters.setDataSource(this.photosList, annonceCategories);
			TextViewBindingAdapter.setText(this.textAddress, annonceAddress);
			BindingAdapters.setFormattedLong(this.viewCountView, annonceViewCount);
			TextViewBindingAdapter.setText(this.descriptionView, annonceDescription);
			BindingAdapters.setDate(this.dateView, annoncePublishedAt);
			BindingAdapters.setDataSource(this.similarList, annonceMetas);
			BindingAdapters.setPriceFcfa(this.priceText, annoncePrice);
			TextViewBindingAdapter.setText(this.titleText, annonceName);
		}
		if ((dirtyFlags & 0x1081L) != 0L) {
			BindingAdapters.setVisible(this.infoLayout, hasAddress);
			BindingAdapters.setVisible(this.divider9, hasAddress);
		}
		if ((dirtyFlags & 0x1101L) != 0L) {
			BindingAdapters.setVisible(this.previousImage, whatsappContactable);
		}
		if ((dirtyFlags & 0x1201L) != 0L) {
			BindingAdapters.setVisible(this.nextImage, phoneContactable);
		}
		if ((dirtyFlags & 0x1401L) != 0L) {
			BindingAdapters.setVisible(this.soldIcon, smsContactable);
		}
		if ((dirtyFlags & 0x1801L) != 0L) {
			BindingAdapters.setVisible(this.livrableLayout, isLivrable);
		}
		if ((dirtyFlags & 0x1011L) != 0L) {
			BindingAdapters.setVisible(this.separatorView, hasPrice);
		}
		if ((dirtyFlags & 0x1021L) != 0L) {
			BindingAdapters.setVisible(this.similarList, hasMetas);
			BindingAdapters.setVisible(this.cityText, hasMetas);
		}
		if ((dirtyFlags & 0x1041L) != 0L) {
			TextViewBindingAdapter.setText(this.dateText, annonceLocationLabel);
		}
		if ((dirtyFlags & 0x1005L) != 0L) {
			TextViewBindingAdapter.setText(this.descriptionText, annonceDisplayPrice);
		}
	}
}
