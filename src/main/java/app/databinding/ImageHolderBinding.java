/*
 * Wraps a layout whose single referenced view is an ImageView, kept as a final field after the
 * base ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageHolderBinding extends ViewDataBinding {

  // Views
  @NonNull
  public final ImageView imageView;

  public ImageHolderBinding(Object bindingComponent, View root,
                            int localFieldCount, ImageView imageView) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
  }
}
