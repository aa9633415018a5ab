/*
 * Abstract binding for a rating row. It stores a rating icon, a RatingBar, a separator view and
 * title and subtitle texts, and exposes the Rating to display as a bindable field. The constructor
 * assigns every view it receives, and applying mRating to them is left to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Rating;

public abstract class RatingBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView ratingIcon;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final View statusSep;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public Rating mRating;

  public RatingBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ratingIcon, RatingBar ratingBar, View statusSep, TextView subtitleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingIcon = ratingIcon;
    this.ratingBar = ratingBar;
    this.statusSep = statusSep;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
