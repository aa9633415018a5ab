/*
 * Abstract binding for a divider row with an icon. It stores the icon image and the divider view
 * and declares no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconDividerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  /**
   * The userCounter text view is accepted but not stored, so it is not reachable through this
   * binding.
   */
  public IconDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, View divider, TextView userCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.divider = divider;
  }
}
