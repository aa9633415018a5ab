package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Rating;

/**
 * Rating detail row with two star images and text fields; views are assigned in the order the
 * constructor receives them.
 */
public abstract class RatingDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView starLevel;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @Bindable
  public Rating mRating;

  public RatingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView star1, ImageView star2, TextView commentText, TextView dateText, TextView nameText,
      TextView starLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.star1 = star1;
    this.star2 = star2;
    this.commentText = commentText;
    this.dateText = dateText;
    this.nameText = nameText;
    this.starLevel = starLevel;
  }
}
