package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding around a single list. The loading field has no setter here, so subclasses
 * decide how it is used.
 */
public abstract class RecyclerBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public Boolean loading;

  public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
