/*
 * Abstract data-binding base for an order detail screen. It gathers cards, icons, buttons, a
 * progress bar, a rating bar and many TextViews as public final fields that callers or
 * implementing classes fill in. It holds nullable mFreeShipping and mUrgent flags and an Order in
 * mOrder, with abstract setters for each. The constructor only stores views, so no view is
 * populated until an implementation binds the Order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.model.Order;

public abstract class OrderDetailBinding2 extends ViewDataBinding {

    /**
     * These three fields sit beside setFreeShipping, setUrgent and setOrder, whose bodies are left
     * to implementations.
     */
    public Boolean mFreeShipping;
    public Boolean mUrgent;
    public Order mOrder;
    /**
     * These five cards arrive as consecutive constructor parameters and are stored in the same
     * order.
     */
    public final MaterialCardView itemCard;
    public final MaterialCardView addressCard;
    public final MaterialCardView paymentCard;
    public final MaterialCardView summaryCard;
    public final MaterialCardView totalCard;
    /**
     * All nine ImageViews share one type, so passing them in the wrong order still compiles but
     * attaches each field to the wrong view.
     */
    public final ImageView statusIcon;
    public final ImageView thumbIcon;
    public final ImageView shareIcon;
    public final ImageView favoriteIcon;
    public final ImageView callIcon;
    public final ImageView chatIcon;
    public final ImageView mapIcon;
    public final ImageView starIcon;
    public final ImageView badgeIcon;
    public final MaterialButton orderButton;
    public final TextView titleText;
    public final View divider;
    public final TextView subtitleText;
    public final ConstraintLayout rootLayout;
    public final ProgressBar loadingBar;
    public final TextView priceText;
    public final TextView oldPriceText;
    public final TextView quantityText;
    public final NestedScrollView scrollView;
    public final TextView sellerText;
    public final TextView locationText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView deliveryText;
    public final TextView paymentText;
    public final TextView addressText;
    public final TextView phoneText;
    public final TextView emailText;
    public final TextView noteText;
    public final TextView countText;
    public final AppCompatRatingBar ratingBar;
    public final TextView reviewText;
    public final TextView ratingLabel;
    public final TextView categoryText;
    public final TextView discountText;

    public OrderDetailBinding2(
            Object component,
            View root,
            int localFieldId,
            Barrier barrier,
            MaterialButton orderButton,
            MaterialCardView itemCard,
            MaterialCardView addressCard,
            MaterialCardView paymentCard,
            MaterialCardView summaryCard,
            MaterialCardView totalCard,
            ImageView statusIcon,
            ImageView thumbIcon,
            ImageView shareIcon,
            ImageView favoriteIcon,
            ImageView callIcon,
            ImageView chatIcon,
            ImageView mapIcon,
            ImageView starIcon,
            ImageView badgeIcon,
            View divider,
            ConstraintLayout rootLayout,
            NestedScrollView scrollView,
            ProgressBar loadingBar,
            AppCompatRatingBar ratingBar,
            TextView headerLabel,
            TextView titleText,
            TextView subtitleText,
            TextView priceLabel,
            TextView priceText,
            TextView oldPriceText,
            TextView quantityText,
            TextView itemsLabel,
            TextView sellerLabel,
            TextView categoryLabel,
            TextView discountLabel,
            TextView categoryText,
            TextView totalLabel,
            TextView shippingLabel,
            TextView discountText,
            TextView sellerText,
            TextView locationLabel,
            TextView locationText,
            TextView dateText,
            TextView statusText,
            TextView statusLabel,
            TextView countText,
            TextView deliveryLabel,
            TextView paymentLabel,
            TextView deliveryText,
            TextView paymentText,
            TextView addressText,
            TextView noteText,
            TextView phoneText,
            TextView emailText,
            TextView reviewText,
            TextView ratingLabel) {
        // barrier, headerLabel, priceLabel, itemsLabel, sellerLabel, categoryLabel, discountLabel,
        // totalLabel, shippingLabel, locationLabel, statusLabel, deliveryLabel and paymentLabel
        // are accepted but not stored. Field assignments follow names, not parameter positions, so
        // whoever calls this must pass views in the exact parameter order: for example,
        // categoryText comes after discountLabel but before discountText.
        super(component, root, localFieldId);
        this.itemCard = itemCard;
        this.addressCard = addressCard;
        this.paymentCard = paymentCard;
        this.summaryCard = summaryCard;
        this.totalCard = totalCard;
        this.statusIcon = statusIcon;
        this.thumbIcon = thumbIcon;
        this.shareIcon = shareIcon;
        this.favoriteIcon = favoriteIcon;
        this.callIcon = callIcon;
        this.chatIcon = chatIcon;
        this.mapIcon = mapIcon;
        this.starIcon = starIcon;
        this.badgeIcon = badgeIcon;
        this.orderButton = orderButton;
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.loadingBar = loadingBar;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.quantityText = quantityText;
        this.scrollView = scrollView;
        this.sellerText = sellerText;
        this.locationText = locationText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.deliveryText = deliveryText;
        this.paymentText = paymentText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.noteText = noteText;
        this.countText = countText;
        this.ratingBar = ratingBar;
        this.reviewText = reviewText;
        this.ratingLabel = ratingLabel;
        this.categoryText = categoryText;
        this.discountText = discountText;
    }

    /**
     * These setters take nullable values, and how a null Boolean or Order affects the views is
     * decided by the implementing class.
     */
    public abstract void setFreeShipping(Boolean freeShipping);
    public abstract void setOrder(Order order);
    public abstract void setUrgent(Boolean urgent);
}
