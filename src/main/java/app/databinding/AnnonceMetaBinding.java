/*
 * Binds an AnnonceMeta to a layout with no directly referenced views; the meta field is the only
 * state kept beyond what ViewDataBinding holds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.AnnonceMeta;

public abstract class AnnonceMetaBinding extends ViewDataBinding {

  public AnnonceMetaBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Nullable
  public AnnonceMeta meta;

}
