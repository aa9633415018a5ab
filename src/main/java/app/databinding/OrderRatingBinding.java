/*
 * Abstract binding for rating an order. It keeps a rating bar, a tag chip group, a comment input,
 * a submit button with its own progress bar, a second progress bar, a photo and a title. The model
 * is an OrderRating plus a nullable submitted flag, and only the flag has an abstract setter here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.model.OrderRating;

public abstract class OrderRatingBinding extends ViewDataBinding {
  /**
   * Assigned in the static block, so it is not a compile-time constant.
   */
  public static final int NONE;

  public final MaterialButton submitButton;

  public final ChipGroup tagGroup;

  public final TextInputEditText commentInput;

  public final ImageView photo;

  public final LinearLayout container;

  public final ProgressBar progress;

  public final RatingBar ratingBar;

  public final ProgressBar submitProgress;

  public final TextView titleText;

  /**
   * Boolean wrapper, so null, true and false are distinct values; it is null after construction.
   */
  public Boolean mSubmitted;

  /**
   * No setter is declared for it in this class, unlike mSubmitted.
   */
  public OrderRating mRating;

  static {
    NONE = 0;
  }

  public OrderRatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton submitButton,
      ChipGroup tagGroup, TextInputEditText commentInput,
      ImageView photo, LinearLayout container,
      RelativeLayout contentLayout, ProgressBar progress,
      RatingBar ratingBar, ProgressBar submitProgress,
      TextInputLayout commentLayout, TextView titleText,
      TextView ratingLabel, TextView name) {
    // Java puts this call first, before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.tagGroup = tagGroup;
    this.commentInput = commentInput;
    this.photo = photo;
    this.container = container;
    this.progress = progress;
    this.ratingBar = ratingBar;
    this.submitProgress = submitProgress;
    this.titleText = titleText;
  }

  public abstract void setSubmitted(Boolean submitted);
}
