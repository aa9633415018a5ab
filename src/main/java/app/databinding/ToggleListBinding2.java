/*
 * Wraps a RecyclerView screen with two nullable flags, loading and empty, each set through an
 * abstract setter that a subclass implements. The flags are independent fields, so both may be
 * true at once; nothing here keeps them consistent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToggleListBinding2 extends ViewDataBinding {

  public static final int LAYOUT_ID;

  static {
    LAYOUT_ID = 0;
  }

  // Views
  @NonNull
  public final RecyclerView recyclerView;


  public ToggleListBinding2(Object bindingComponent, View root,
                            int localFieldCount, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }

  @Nullable
  public Boolean loading;

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean empty;

  public abstract void setEmpty(@Nullable Boolean empty);

}
