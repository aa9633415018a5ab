/*
 * Base binding for a rating row: it keeps the icon, rating bar, comment, date and name views in
 * final fields and holds the Rating in mRating.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Rating;

public abstract class ItemRatingBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final RatingBar ratingBar;

  public final TextView commentView;

  public final TextView dateView;

  public final TextView nameView;

  public Rating mRating;

  /**
   * The three TextView arguments share one type, so passing them in a different order still
   * compiles but assigns each view to the wrong field.
   */
  public ItemRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, RatingBar ratingBar, TextView commentView, TextView dateView,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.ratingBar = ratingBar;
    this.commentView = commentView;
    this.dateView = dateView;
    this.nameView = nameView;
  }
}
