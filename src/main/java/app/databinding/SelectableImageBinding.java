/*
 * Shows an image with a text label and a selected state passed through the abstract setSelected.
 * The two views are fixed at construction, and selected is a nullable Boolean, so null is a third
 * state besides true and false.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SelectableImageBinding extends ViewDataBinding {

  // Views
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView labelView;

  public SelectableImageBinding(Object bindingComponent, View root,
                                int localFieldCount, ImageView imageView,
                                TextView labelView) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.labelView = labelView;
  }

  @Nullable
  public Boolean selected;

  public abstract void setSelected(@Nullable Boolean selected);

}
