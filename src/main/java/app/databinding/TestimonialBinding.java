package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Testimonial;

/**
 * Abstract binding for one testimonial: avatar, rating, message, date and title. The testimonial
 * field has no setter declared here, so subclasses decide how it reaches the views.
 */
public abstract class TestimonialBinding extends ViewDataBinding {
  public final ImageView avatarView;

  public final RatingBar ratingBar;

  public final TextView messageView;

  public final TextView dateView;

  public final TextView titleView;

  public Testimonial testimonial;

  public TestimonialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, RatingBar ratingBar, TextView messageView, TextView dateView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.ratingBar = ratingBar;
    this.messageView = messageView;
    this.dateView = dateView;
    this.titleView = titleView;
  }
}
