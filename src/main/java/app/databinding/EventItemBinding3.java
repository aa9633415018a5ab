/*
 * Abstract binding for an event item: an image, a nested recycler view, and title, date, place and
 * price text views kept as fields. The constructor also receives a layout barrier, a card and two
 * labels. The event field carries the model, with no setter declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.model.Event;

public abstract class EventItemBinding3 extends ViewDataBinding {
  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  public final TextView dateView;

  public final TextView placeView;

  public final TextView priceView;

  /**
   * Plain field; writing it does not request a rebind.
   */
  public Event event;

  public EventItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, MaterialCardView cardView, ImageView imageView, RecyclerView recyclerView,
      TextView label2, TextView titleView, TextView label, TextView dateView, TextView placeView,
      TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.dateView = dateView;
    this.placeView = placeView;
    this.priceView = priceView;
  }
}
