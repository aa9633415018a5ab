/*
 * Abstract binding for one label-and-value row with an icon and a divider, bound to a Meta model
 * field that the constructor leaves null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Meta;

public abstract class MetaBinding4 extends ViewDataBinding {
  public final ImageView icon;

  public final TextView labelText;

  public final View divider;

  public final TextView valueText;

  public Meta mMeta;

  public MetaBinding4(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, View divider,
      TextView labelText, TextView valueText) {
    // The base class call comes first, as Java requires, before the four view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.labelText = labelText;
    this.divider = divider;
    this.valueText = valueText;
  }
}
