package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.RatingStat;

/**
 * Abstract binding for one row of rating statistics. It pairs a progress bar with count and label
 * text, which subclasses fill from the ratingStat field.
 */
public abstract class RatingStatBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final TextView countView;

  public final TextView labelView;

  public RatingStat ratingStat;

  public RatingStatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView countView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.countView = countView;
    this.labelView = labelView;
  }
}
