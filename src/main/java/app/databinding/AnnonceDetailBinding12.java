/*
 * Holds typed references to the views of a listing detail screen and declares four bindable
 * variables: a list of Annonce items, a following flag, a count and a User. The views are a
 * toolbar, cover, avatar and badge images, a rating bar, text fields, action buttons and a nested
 * binding for an included layout. The class is abstract. It fixes the view fields and the setter
 * signatures, and a concrete subclass supplies the binding logic. A caller obtains an instance and
 * pushes data through the four setters. The view fields are final and are assigned once in the
 * constructor, so they stay valid for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.User;

import java.util.List;

/**
 * Extends ViewDataBinding, so the library base class handles scheduling and running bindings,
 * owning the root view and lifecycle.
 */
public abstract class AnnonceDetailBinding12 extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton shareButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton followButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton contactButton;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    /**
     * Binding of an included layout, exposed so callers can reach its views and variables through
     * this object.
     */
    @NonNull
    public final AnnonceListBinding3 includedLayout;
    @NonNull
    public final android.view.View headerDivider;
    @NonNull
    public final android.widget.RatingBar ratingBar;
    @NonNull
    public final android.view.View footerDivider;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final android.view.View actionDivider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView sellerText;
    /**
     * Bindable variables, all nullable; the boxed Boolean and Integer types let each hold null as
     * well as a value.
     */
    @Nullable
    public List<Annonce> annonces;
    @Nullable
    public Boolean isFollowing;
    @Nullable
    public Integer count;
    @Nullable
    public User user;

    /**
     * Receives the binding component, the inflated root view and the number of observed local
     * fields, then every view in a fixed order. A concrete subclass must match this order when it
     * calls the constructor, because several parameters share a type and a swapped argument would
     * still compile.
     */
    public AnnonceDetailBinding12(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBar,
        com.google.android.material.button.MaterialButton shareButton,
        com.google.android.material.button.MaterialButton followButton,
        com.google.android.material.button.MaterialButton contactButton,
        com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar,
        androidx.constraintlayout.widget.ConstraintLayout sellerLayout,
        ImageView coverImage,
        ImageView avatarImage,
        ImageView badgeImage,
        LinearLayout firstLayout,
        LinearLayout secondLayout,
        LinearLayout thirdLayout,
        AnnonceListBinding3 includedLayout,
        android.view.View headerDivider,
        LinearLayout fourthLayout,
        android.widget.RatingBar ratingBar,
        android.view.View footerDivider,
        com.google.android.material.appbar.MaterialToolbar toolbar,
        android.view.View actionDivider,
        TextView titleText,
        TextView priceText,
        TextView locationText,
        TextView ratingText,
        TextView descriptionText,
        TextView sellerText) {
            // Java requires the base to be initialized before the fields; it records the root and
            // sizes its tracking of observed fields from _localFieldCount.
            super(_bindingComponent, _root, _localFieldCount);
            this.shareButton = shareButton;
            this.followButton = followButton;
            this.contactButton = contactButton;
            this.collapsingToolbar = collapsingToolbar;
            this.coverImage = coverImage;
            this.avatarImage = avatarImage;
            this.badgeImage = badgeImage;
            this.includedLayout = includedLayout;
            this.headerDivider = headerDivider;
            this.ratingBar = ratingBar;
            this.footerDivider = footerDivider;
            this.toolbar = toolbar;
            this.actionDivider = actionDivider;
            this.titleText = titleText;
            this.priceText = priceText;
            this.locationText = locationText;
            this.ratingText = ratingText;
            this.descriptionText = descriptionText;
            this.sellerText = sellerText;
    }
    /**
     * Each setter is left to the concrete subclass, which decides how a new value marks bindings
     * dirty and refreshes views; the annotations allow null.
     */
    public abstract void setAnnonces(@Nullable List<Annonce> annonces);
    public abstract void setIsFollowing(@Nullable Boolean isFollowing);
    public abstract void setCount(@Nullable Integer count);
    public abstract void setUser(@Nullable User user);

}
