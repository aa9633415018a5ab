/*
 * Binds a list of AstuceSecurite to a screen whose only referenced view is a BindableRecyclerView.
 * The tips field is nullable and starts null, so null and an empty list are separate states.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.AstuceSecurite;
import com.lanridex.gartetia.widget.BindableRecyclerView;

import java.util.List;

public abstract class SafetyTipsBinding extends ViewDataBinding {

  // Views
  @NonNull
  public final BindableRecyclerView tipsList;

  public SafetyTipsBinding(Object bindingComponent, View root,
                           int localFieldCount, BindableRecyclerView tipsList) {
    super(bindingComponent, root, localFieldCount);
    this.tipsList = tipsList;
  }

  @Nullable
  public List<AstuceSecurite> tips;

}
