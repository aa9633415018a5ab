/*
 * Holds a scrolling layout with two buttons, header and footer cards, a cover image, a
 * RecyclerView and the NestedScrollView itself. It also declares expanded and loading flags, which
 * are set through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ScrollListBinding extends ViewDataBinding {
   public static final int NONE;

   public final MaterialButton firstButton;

   public final MaterialButton secondButton;

   public Boolean mExpanded;

   public final MaterialCardView headerCard;

   public final ImageView coverImage;

   public final MaterialCardView footerCard;

   public final RecyclerView itemList;

   /**
    * Boxed and nullable, like mExpanded; a concrete subclass decides how null is shown.
    */
   public Boolean mLoading;

   public final NestedScrollView scrollView;

   static {
      // The static-block assignment keeps NONE from being a compile-time constant.
      NONE = 0;
   }

   /**
    * footerText is taken but not kept; every other argument is stored under its parameter name.
    */
   public ScrollListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            MaterialButton firstButton, MaterialButton secondButton,
                            MaterialCardView headerCard, ImageView coverImage,
                            MaterialCardView footerCard, RecyclerView itemList,
                            NestedScrollView scrollView, TextView footerText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.headerCard = headerCard;
      this.coverImage = coverImage;
      this.footerCard = footerCard;
      this.itemList = itemList;
      this.scrollView = scrollView;
   }

   /**
    * Both setters are abstract, so writing mExpanded or mLoading directly skips whatever the
    * implementation does on a change.
    */
   public abstract void setExpanded(Boolean expanded);

   public abstract void setLoading(Boolean loading);
}
