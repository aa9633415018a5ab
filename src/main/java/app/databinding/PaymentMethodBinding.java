/*
 * Binds a PaymentMethod to a row with an icon, a check mark image and a label. The constructor
 * keeps the three views as final fields; paymentMethod is public and nullable with no setter
 * declared here, so assigning it does not by itself refresh any view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.PaymentMethod;

public abstract class PaymentMethodBinding extends ViewDataBinding {

  // Views
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final ImageView checkView;
  @NonNull
  public final TextView labelView;

  public PaymentMethodBinding(Object bindingComponent, View root,
                              int localFieldCount, ImageView iconView,
                              ImageView checkView, TextView labelView) {
    super(bindingComponent, root, localFieldCount);
    this.iconView = iconView;
    this.checkView = checkView;
    this.labelView = labelView;
  }

  @Nullable
  public PaymentMethod paymentMethod;

}
