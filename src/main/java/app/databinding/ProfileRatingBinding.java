/*
 * Abstract binding for a profile header: edit and share buttons, an avatar, a rating bar and a
 * name view, stored from the constructor. The user field carries the model with no setter declared
 * here, so subclasses decide how it reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.model.User;

public abstract class ProfileRatingBinding extends ViewDataBinding {
  public final MaterialButton editButton;

  public final MaterialButton shareButton;

  public final ImageView avatarView;

  /**
   * A standard RatingBar; how the user's rating maps onto it is left to subclasses.
   */
  public final RatingBar ratingBar;

  public final TextView nameView;

  public User user;

  public ProfileRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton editButton, MaterialButton shareButton, ImageView avatarView,
      LinearLayout ratingLayout, RatingBar ratingBar, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editButton = editButton;
    this.shareButton = shareButton;
    this.avatarView = avatarView;
    this.ratingBar = ratingBar;
    this.nameView = nameView;
  }
}
