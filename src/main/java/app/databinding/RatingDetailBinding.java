/*
 * Holds a rating's avatar image, a star image and four text views for date, comment, name and star
 * level, with the displayed Rating in a bindable field. No setter is declared, so filling the
 * views from mRating is left to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Rating;

/**
 * Rating detail row with the author's picture, a star image and text fields; views are assigned in
 * the order the constructor receives them.
 */
public abstract class RatingDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView starLevel;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView star2;

  @Bindable
  public Rating mRating;

  /**
   * The parameter order (both images first, then date, comment, name and level) differs from the
   * field declaration order. Callers must pass views in parameter order, or the wrong view lands
   * in a field.
   */
  public RatingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ImageView star2, TextView dateText, TextView commentText,
      TextView nameText, TextView starLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.star2 = star2;
    this.dateText = dateText;
    this.commentText = commentText;
    this.nameText = nameText;
    this.starLevel = starLevel;
  }
}
