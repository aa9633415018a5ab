/*
 * Keeps typed references to the views of an annonce detail screen and declares the values it
 * shows: a user, a count, a list of annonces, and loading, empty and favorite flags. The view
 * fields are fixed once in the constructor. The values change through the abstract setters, and a
 * concrete subclass decides how each value reaches the views. The listContainer field is itself a
 * binding, so its inner views are reached through that object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.User;

import java.util.List;

public abstract class AnnonceDetailBinding5 extends ViewDataBinding {
   public final CollapsingToolbarLayout collapsingToolbar;

   public final ImageView coverImage;

   public final LinearLayout contentLayout;

   /**
    * Receives the constructor's header argument; it is a child binding, not a plain view.
    */
   public final AnnonceListBinding3 listContainer;

   public final View divider;

   public final MaterialButton primaryButton;

   public final MaterialButton secondaryButton;

   public final ProgressBar progressBar;

   public User mUser;

   public final Toolbar toolbar;

   public final TextView titleText;

   public final TextView priceText;

   public final TextView dateText;

   public final TextView descriptionText;

   public final TextView locationText;

   public Integer mCount;

   public List<Annonce> mAnnonces;

   /**
    * Boxed Boolean, so it can be null until setLoading is first called; mEmpty and mFavorite
    * behave the same way.
    */
   public Boolean mLoading;

   public Boolean mEmpty;

   public Boolean mFavorite;

   /**
    * appBarLayout, frameLayout, extraLayout, mapLayout, locationLayout and socialLayout are
    * accepted but not kept as fields. Each remaining argument is stored by position, so callers
    * must pass views in exactly this order.
    */
   public AnnonceDetailBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                                AppBarLayout appBarLayout,
                                CollapsingToolbarLayout collapsingToolbar,
                                FrameLayout frameLayout, ImageView coverImage,
                                LinearLayout contentLayout, LinearLayout extraLayout,
                                LinearLayout mapLayout, LinearLayout locationLayout,
                                AnnonceListBinding3 header, View divider,
                                LinearLayout socialLayout, MaterialButton primaryButton,
                                MaterialButton secondaryButton, ProgressBar progressBar,
                                Toolbar toolbar, TextView titleText, TextView priceText,
                                TextView dateText, TextView descriptionText,
                                TextView locationText) {
      // Hands the binding component, the root view and the count of observed local fields to
      // ViewDataBinding before any view field is assigned.
      super(_bindingComponent, _root, _localFieldCount);
      this.collapsingToolbar = collapsingToolbar;
      this.coverImage = coverImage;
      this.contentLayout = contentLayout;
      this.listContainer = header;
      this.divider = divider;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.progressBar = progressBar;
      this.toolbar = toolbar;
      this.titleText = titleText;
      this.priceText = priceText;
      this.dateText = dateText;
      this.descriptionText = descriptionText;
      this.locationText = locationText;
   }

   /**
    * Declared abstract, like the setters below it; storing the value in its m-field and refreshing
    * views is left to the implementing subclass.
    */
   public abstract void setCount(Integer count);

   public abstract void setAnnonces(List<Annonce> annonces);

   public abstract void setLoading(Boolean loading);

   public abstract void setEmpty(Boolean empty);

   public abstract void setFavorite(Boolean favorite);

   public abstract void setUser(User user);
}
