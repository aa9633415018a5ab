/*
 * Exposes the many views of an order detail screen as final fields: a header and a footer, a
 * scroll container, six cards, images and icons, a rating bar, a progress bar, separators, and a
 * large set of text views for order, customer, address, payment and price figures. An Order and a
 * loading flag reach the layout through setOrder and setLoading, which concrete subclasses
 * implement, while mOrder and mLoading are public mutable slots. The constructor hands the base
 * arguments to ViewDataBinding and then assigns each stored view once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanridex.gartetia.model.Order;

public abstract class OrderDetailBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final MaterialButton actionButton;

  public final MaterialCardView summaryCard;

  public final MaterialCardView itemsCard;

  public final MaterialCardView addressCard;

  public final MaterialCardView paymentCard;

  public final MaterialCardView deliveryCard;

  public final MaterialCardView totalCard;

  public final ImageView productImage;

  /**
   * A ShapeableImageView rather than a plain ImageView like the other images, so Material shape
   * settings can apply to it.
   */
  public final ShapeableImageView avatar;

  public final ImageView statusIcon;

  public final ImageView trackIcon;

  public final ImageView checkIcon;

  public final ImageView infoIcon;

  public final ImageView shareIcon;

  public final ImageView editIcon;

  public final ImageView starIcon;

  public final View divider;

  public final ConstraintLayout topHeader;

  public final ConstraintLayout bottomFooter;

  public final NestedScrollView scrollContainer;

  public final ProgressBar progress;

  public final AppCompatRatingBar ratingBar;

  public final View separatorTop;

  public final View separatorBottom;

  public final TextView title;

  public final TextView subtitle;

  public final TextView price;

  public final TextView quantity;

  public final TextView date;

  public final TextView status;

  public final TextView reference;

  public final TextView customerName;

  public final TextView tax;

  public final TextView footerThree;

  public final TextView footerFour;

  public final TextView footerFive;

  public final TextView footerSix;

  public final TextView deliveryDate;

  public final TextView paymentMethod;

  public final TextView city;

  public final TextView country;

  public final TextView email;

  public final TextView street;

  public final TextView zipCode;

  public final TextView phone;

  public final TextView deliveryFee;

  public final TextView label;

  public final TextView shipping;

  public final TextView discount;

  public final TextView total;

  public final TextView note;

  /**
   * Public and mutable like mLoading; both start as null, and because mLoading is a boxed Boolean,
   * null stays distinct from false for any code that reads it.
   */
  public Order mOrder;

  public Boolean mLoading;

  /**
   * Some parameters are accepted but never stored, so those views have no field here:
   * headerBarrier, statusLayout, hintOne to hintFive, press,
   * footerOne, footerTwo and orderTime.
   */
  public OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier headerBarrier, ImageButton backButton, MaterialButton actionButton,
      MaterialCardView summaryCard, MaterialCardView itemsCard, MaterialCardView addressCard,
      MaterialCardView paymentCard, MaterialCardView deliveryCard, MaterialCardView totalCard,
      ImageView productImage, ShapeableImageView avatar, ImageView statusIcon, ImageView trackIcon,
      ImageView checkIcon, ImageView infoIcon, ImageView shareIcon, ImageView editIcon,
      ImageView starIcon, View divider, ConstraintLayout topHeader, LinearLayout statusLayout,
      ConstraintLayout bottomFooter, NestedScrollView scrollContainer, ProgressBar progress,
      AppCompatRatingBar ratingBar, View separatorTop, View separatorBottom, TextView title,
      TextView subtitle, TextView price, TextView quantity, TextView label, TextView hintOne,
      TextView date, TextView status, TextView reference, TextView customerName, TextView tax,
      TextView shipping, TextView discount, TextView total, TextView press, TextView hintTwo,
      TextView hintThree, TextView hintFour, TextView hintFive, TextView footerOne,
      TextView footerTwo, TextView footerThree, TextView footerFour, TextView footerFive,
      TextView footerSix, TextView deliveryDate, TextView paymentMethod, TextView note,
      TextView city, TextView country, TextView email, TextView street, TextView zipCode,
      TextView phone, TextView orderTime, TextView deliveryFee) {
    // The parameter list is long and has runs of TextView arguments, such as tax, shipping,
    // discount and total back to back, so a call that shifts one argument still compiles and
    // quietly points one text field at another view.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.actionButton = actionButton;
    this.summaryCard = summaryCard;
    this.itemsCard = itemsCard;
    this.addressCard = addressCard;
    this.paymentCard = paymentCard;
    this.deliveryCard = deliveryCard;
    this.totalCard = totalCard;
    this.productImage = productImage;
    this.avatar = avatar;
    this.statusIcon = statusIcon;
    this.trackIcon = trackIcon;
    this.checkIcon = checkIcon;
    this.infoIcon = infoIcon;
    this.shareIcon = shareIcon;
    this.editIcon = editIcon;
    this.starIcon = starIcon;
    this.divider = divider;
    this.topHeader = topHeader;
    this.bottomFooter = bottomFooter;
    this.scrollContainer = scrollContainer;
    this.progress = progress;
    this.ratingBar = ratingBar;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
    this.title = title;
    this.subtitle = subtitle;
    this.price = price;
    this.quantity = quantity;
    this.date = date;
    this.status = status;
    this.reference = reference;
    this.customerName = customerName;
    this.tax = tax;
    this.footerThree = footerThree;
    this.footerFour = footerFour;
    this.footerFive = footerFive;
    this.footerSix = footerSix;
    this.deliveryDate = deliveryDate;
    this.paymentMethod = paymentMethod;
    this.city = city;
    this.country = country;
    this.email = email;
    this.street = street;
    this.zipCode = zipCode;
    this.phone = phone;
    this.deliveryFee = deliveryFee;
    // label, shipping, discount and total are assigned after deliveryFee although they come
    // earlier in the parameter list; the order of these writes has no effect because each final
    // field is set only once.
    this.label = label;
    this.shipping = shipping;
    this.discount = discount;
    this.total = total;
    this.note = note;
  }

  /**
   * Abstract; how the Order's values are spread over the text views, and what a null order shows,
   * is up to the concrete subclass.
   */
  public abstract void setOrder(Order order);

  /**
   * Takes a boxed Boolean, so null is an accepted argument next to true and false.
   */
  public abstract void setLoading(Boolean loading);
}
