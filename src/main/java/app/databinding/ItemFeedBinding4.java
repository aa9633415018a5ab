/*
 * Abstract binding for a feed section: a Material action button and a RecyclerView. The ItemFeed
 * to show is held in a bindable field for a concrete subclass to apply.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.model.ItemFeed;

public abstract class ItemFeedBinding4 extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public ItemFeed mItemFeed;

  /**
   * titleView is taken as a parameter but not kept in any field; only the button and the list are
   * stored.
   */
  public ItemFeedBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, RecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
  }
}
