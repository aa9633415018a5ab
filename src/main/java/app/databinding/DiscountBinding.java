/*
 * Abstract binding for a discount list layout: a recycler view and a title view, driven by loading
 * and empty flags and a DiscountResponse. Each value has an abstract setter that subclasses
 * implement to store it and refresh the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanridex.gartetia.model.DiscountResponse;

public abstract class DiscountBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  public Boolean loading;

  public Boolean empty;

  public DiscountResponse discount;

  public DiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setLoading(Boolean loading);

  public abstract void setEmpty(Boolean empty);

  public abstract void setDiscount(DiscountResponse discount);
}
