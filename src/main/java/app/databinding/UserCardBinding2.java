/*
 * Abstract binding for a user card: an avatar, name, city, date and count texts, and a divider
 * inside a CardView. Its mUser field starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.User;

public abstract class UserCardBinding2 extends ViewDataBinding {
  public final CardView card;

  public final ImageView avatar;

  public final TextView cityText;

  public final TextView countText;

  public final TextView dateText;

  public final View divider;

  public final TextView nameText;

  /**
   * Public and mutable; no setter is declared for it in this class.
   */
  public User mUser;

  public UserCardBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, ImageView avatar,
      LinearLayout infoLayout, LinearLayout contentLayout,
      TextView nameText, TextView cityText, TextView dateText,
      TextView countText, View divider) {
    // Runs before the view fields are set, because Java puts the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.avatar = avatar;
    this.nameText = nameText;
    this.cityText = cityText;
    this.dateText = dateText;
    this.countText = countText;
    this.divider = divider;
  }
}
