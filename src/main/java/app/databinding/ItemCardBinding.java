/*
 * Exposes a card layout with three MaterialCardViews, each paired with an icon and a divider view,
 * plus a progress bar and title and subtitle texts. It also declares three Boolean state values:
 * loading, expanded and selected. The views are fixed at construction, while the state changes
 * through the abstract setters. What each state does to the views belongs to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemCardBinding extends ViewDataBinding {
   /**
    * Set in the static block instead of inline, so it is not copied into other classes as a
    * constant.
    */
   public static final int NONE;

   public final MaterialCardView cardFirst;

   public final MaterialCardView cardSecond;

   public final MaterialCardView cardThird;

   public final ImageView iconFirst;

   public final ImageView iconSecond;

   public final ImageView iconThird;

   public final ProgressBar progressBar;

   public final View dividerFirst;

   public final View dividerSecond;

   public final View dividerThird;

   public final TextView titleText;

   /**
    * Boxed, so it is null before setLoading runs; mExpanded and mSelected work the same way.
    */
   public Boolean mLoading;

   public final TextView subtitleText;

   public Boolean mExpanded;

   public Boolean mSelected;

   static {
      NONE = 0;
   }

   /**
    * The trailing textView through textView4 arguments are accepted but not stored. Every other
    * view is stored under its own parameter name.
    */
   public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          MaterialCardView cardFirst, MaterialCardView cardSecond,
                          MaterialCardView cardThird, ImageView iconFirst, ImageView iconSecond,
                          ImageView iconThird, ProgressBar progressBar, View dividerFirst,
                          View dividerSecond, View dividerThird, TextView titleText,
                          TextView subtitleText, TextView textView, TextView textView2,
                          TextView textView3, TextView textView4) {
      super(_bindingComponent, _root, _localFieldCount);
      this.cardFirst = cardFirst;
      this.cardSecond = cardSecond;
      this.cardThird = cardThird;
      this.iconFirst = iconFirst;
      this.iconSecond = iconSecond;
      this.iconThird = iconThird;
      this.progressBar = progressBar;
      this.dividerFirst = dividerFirst;
      this.dividerSecond = dividerSecond;
      this.dividerThird = dividerThird;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   /**
    * Each setter takes a nullable Boolean; how null is shown is up to the implementing subclass.
    */
   public abstract void setLoading(Boolean loading);

   public abstract void setExpanded(Boolean expanded);

   public abstract void setSelected(Boolean selected);
}
