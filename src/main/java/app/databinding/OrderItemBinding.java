/*
 * Binds one order row: a status chip, a product image, a rating bar, and name, price, quantity,
 * date and total texts. It also carries the Order it shows.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanridex.gartetia.model.Order;

public abstract class OrderItemBinding extends ViewDataBinding {
   public final Chip statusChip;

   public final ShapeableImageView productImage;

   /**
    * Mutable and public; nothing in this class observes changes to it, so a change needs a
    * separate rebind.
    */
   public Order mOrder;

   public final AppCompatRatingBar ratingBar;

   public final TextView nameText;

   public final TextView priceText;

   public final TextView quantityText;

   public final TextView dateText;

   public final TextView totalText;

   /**
    * container and packingText are accepted but not stored. The other views go into final fields
    * in the order they are passed.
    */
   public OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           Chip statusChip, ShapeableImageView productImage,
                           ConstraintLayout container, AppCompatRatingBar ratingBar,
                           TextView nameText, TextView priceText, TextView packingText,
                           TextView quantityText, TextView dateText, TextView totalText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.statusChip = statusChip;
      this.productImage = productImage;
      this.ratingBar = ratingBar;
      this.nameText = nameText;
      this.priceText = priceText;
      this.quantityText = quantityText;
      this.dateText = dateText;
      this.totalText = totalText;
   }
}
