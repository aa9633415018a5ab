/*
 * Abstract binding for one feed row, holding a nested BindableRecyclerView list and an ItemFeed
 * model field that starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.ItemFeed;
import com.lanridex.gartetia.widget.BindableRecyclerView;

public abstract class FeedItemBinding2 extends ViewDataBinding {
  public final BindableRecyclerView list;

  public ItemFeed mItem;

  public FeedItemBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, BindableRecyclerView list, TextView empty) {
    // Called first, as Java requires in a constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }
}
