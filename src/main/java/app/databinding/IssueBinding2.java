/*
 * Abstract binding for an issue card: a divider and the title, description and date text views,
 * set once by the constructor. The issue field carries the model; no setter is declared here, so
 * subclasses decide how it reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.model.Issue;

public abstract class IssueBinding2 extends ViewDataBinding {
  public final View divider;

  public final TextView titleView;

  public final TextView descriptionView;

  public final TextView dateView;

  public Issue issue;

  public IssueBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, View divider, TextView titleView, TextView labelView,
      TextView descriptionView, TextView dateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.dateView = dateView;
  }
}
