/*
 * Exposes the views of a detail screen for one Annonce and the values bound to it. A concrete
 * subclass maps the views from the layout and passes them to the constructor, which keeps a subset
 * as final fields. The bound values sit in mutable m-prefixed fields, and each of the eleven has a
 * matching abstract setter that the subclass implements, so the subclass alone decides how a new
 * value is stored and when the views refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.DeliveryAddress;

public abstract class AnnonceDetailBinding11 extends ViewDataBinding {
	/**
	 * Contact and favorite actions as Material buttons; this class sets no listener on them.
	 */
	public final MaterialButton callButton;

	public final MaterialButton smsButton;

	public final MaterialButton whatsappButton;

	public final MaterialButton favoriteButton;

	public final ShapeableImageView mainImage;

	public final ImageButton closeButton;

	public final ImageButton shareButton;

	public final ImageView firstImage;

	public final ImageView secondImage;

	public final ConstraintLayout contentLayout;

	public final MaterialCardView sellerCard;

	public final MaterialCardView locationCard;

	/**
	 * Two recycler views; this class sets neither an adapter nor items on them.
	 */
	public final RecyclerView photosList;

	public final RecyclerView addressList;

	/**
	 * Editable note field; no bound variable in this class mirrors its text.
	 */
	public final TextInputEditText noteInput;

	public final TextView titleText;

	public final TextView priceText;

	public final TextView oldPriceText;

	public final TextView stockText;

	public final TextView categoryText;

	public final TextView brandText;

	public final TextView sellerNameText;

	public final TextView locationText;

	public final TextView phoneText;

	public final TextView emailText;

	public final TextView dateText;

	public final TextView statusText;

	public Annonce mAnnonce;

	/**
	 * Every bound value starts as null. The flags are Boolean wrappers, so an unset flag is null
	 * rather than false and needs a null check before it is unboxed.
	 */
	public Boolean mIsFavorite;

	public Boolean mIsVisible;

	public Boolean mIsSelected;

	public Boolean mIsNew;

	/**
	 * mIndex, mDeliveryFees and mQuantity are Integer, not int. Any code that reads them and unboxes has
	 * to deal with null first.
	 */
	public Integer mIndex;

	public Integer mDeliveryFees;

	public Boolean mIsPromoted;

	public Integer mQuantity;

	public DeliveryAddress mDeliveryAddress;

	public String mDescription;

	/**
	 * Passes the binding component, root and observed-field count to ViewDataBinding, then stores
	 * the views this class exposes. Many parameters share a type, so they are told apart only by
	 * position, and an argument passed in the wrong slot would compile and bind the wrong view.
	 */
	public AnnonceDetailBinding11(Object _bindingComponent, View _root, int _localFieldCount
	, Barrier barrier
	, MaterialButton callButton
	, MaterialButton smsButton
	, MaterialButton whatsappButton
	, MaterialButton favoriteButton
	, ShapeableImageView mainImage
	, MaterialCardView brandCard
	, ImageButton closeButton
	, ImageButton shareButton
	, ImageView firstImage
	, ImageView secondImage
	, ConstraintLayout contentLayout
	, MaterialCardView sellerCard
	, MaterialCardView locationCard
	, RecyclerView photosList
	, RecyclerView addressList
	, TextInputEditText noteInput
	, TextInputLayout noteLayout
	, TextView titleText
	, TextView priceText
	, TextView oldPriceText
	, TextView stockText
	, TextView ratingText
	, TextView reviewCountText
	, TextView deliveryText
	, TextView weightText
	, TextView colorText
	, TextView categoryText
	, TextView brandText
	, TextView sellerNameText
	, TextView locationText
	, TextView phoneText
	, TextView emailText
	, TextView dateText
	, TextView statusText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.callButton = callButton;
		this.smsButton = smsButton;
		this.whatsappButton = whatsappButton;
		this.favoriteButton = favoriteButton;
		this.mainImage = mainImage;
		this.closeButton = closeButton;
		this.shareButton = shareButton;
		this.firstImage = firstImage;
		this.secondImage = secondImage;
		this.contentLayout = contentLayout;
		this.sellerCard = sellerCard;
		this.locationCard = locationCard;
		this.photosList = photosList;
		this.addressList = addressList;
		this.noteInput = noteInput;
		this.titleText = titleText;
		this.priceText = priceText;
		this.oldPriceText = oldPriceText;
		this.stockText = stockText;
		this.categoryText = categoryText;
		this.brandText = brandText;
		this.sellerNameText = sellerNameText;
		this.locationText = locationText;
		this.phoneText = phoneText;
		this.emailText = emailText;
		this.dateText = dateText;
		this.statusText = statusText;
	}

	/**
	 * Abstract, as are all the setters below: the subclass decides how the value is stored and
	 * when the views are rebound.
	 */
	public abstract void setAnnonce(Annonce annonce);

	public abstract void setIsFavorite(Boolean isFavorite);

	public abstract void setIsVisible(Boolean isVisible);

	public abstract void setIsSelected(Boolean isSelected);

	public abstract void setIsNew(Boolean isNew);

	public abstract void setIndex(Integer index);

	public abstract void setDeliveryFees(Integer deliveryFees);

	public abstract void setIsPromoted(Boolean isPromoted);

	public abstract void setQuantity(Integer quantity);

	public abstract void setDeliveryAddress(DeliveryAddress deliveryAddress);

	/**
	 * The description is its own variable, set separately from setAnnonce.
	 */
	public abstract void setDescription(String description);
}
