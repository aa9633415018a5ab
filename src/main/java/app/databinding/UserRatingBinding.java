/*
 * Abstract binding for a user rating row with an avatar, a RatingBar, a name and a count text;
 * mUser holds the User model and is null after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.User;

public abstract class UserRatingBinding extends ViewDataBinding {
  public final ImageView avatar;

  public final RatingBar ratingBar;

  public final TextView countText;

  public final TextView nameText;

  public User mUser;

  public UserRatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, RatingBar ratingBar,
      TextView nameText, TextView countText) {
    // The base call comes first, as Java requires, before the four view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ratingBar = ratingBar;
    this.nameText = nameText;
    this.countText = countText;
  }
}
