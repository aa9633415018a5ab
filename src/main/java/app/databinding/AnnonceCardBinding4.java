/*
 * Holds direct references to the image and price views of an annonce card layout, plus the Annonce
 * being shown, so callers can reach those views without looking them up.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanridex.gartetia.model.Annonce;

public abstract class AnnonceCardBinding4 extends ViewDataBinding {
   public final ShapeableImageView imageView;

   public final TextView priceText;

   /**
    * Public and mutable, with no setter in this class, so assigning it does not by itself refresh
    * any view.
    */
   public Annonce mAnnonce;

   public AnnonceCardBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                              ShapeableImageView imageView, TextView priceText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.imageView = imageView;
      this.priceText = priceText;
   }
}
