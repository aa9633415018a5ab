/*
 * Binds an AnnonceSearch to a layout whose only referenced view is a hint TextView. The search
 * field is public, nullable and starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.AnnonceSearch;

public abstract class AnnonceSearchBinding extends ViewDataBinding {

  // Views
  @NonNull
  public final TextView hintView;

  public AnnonceSearchBinding(Object bindingComponent, View root,
                              int localFieldCount, TextView hintView) {
    super(bindingComponent, root, localFieldCount);
    this.hintView = hintView;
  }

  @Nullable
  public AnnonceSearch search;

}
