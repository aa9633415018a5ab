/*
 * Gives typed access to the views of one annonce list row: title, price, category, date, location,
 * photo and a details container. It also carries the Annonce shown in that row.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Annonce;

public abstract class AnnonceItemBinding2 extends ViewDataBinding {
   public final TextView titleText;

   public final TextView priceText;

   public final LinearLayout detailsLayout;

   public final TextView locationText;

   public final ImageView photoImage;

   public final TextView dateText;

   public final TextView categoryText;

   /**
    * Set from outside; this class declares no setter that would rebind the row.
    */
   public Annonce mAnnonce;

   /**
    * leadingLayout and trailingLayout are not stored, and the timeText argument is stored as
    * dateText. Because of this, callers must supply views in this parameter order.
    */
   public AnnonceItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView titleText, TextView priceText, LinearLayout leadingLayout,
                              LinearLayout detailsLayout, LinearLayout trailingLayout,
                              TextView locationText, ImageView photoImage, TextView timeText,
                              TextView categoryText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.titleText = titleText;
      this.priceText = priceText;
      this.detailsLayout = detailsLayout;
      this.locationText = locationText;
      this.photoImage = photoImage;
      this.dateText = timeText;
      this.categoryText = categoryText;
   }
}
