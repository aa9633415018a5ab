/*
 * Base binding for a notification row: it keeps the icon, title and date views, plus a field for
 * the AppNotification.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.AppNotification;

public abstract class ItemNotificationBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView titleView;

  public final TextView dateView;

  public AppNotification mNotification;

  /**
   * The delete button argument is accepted but not stored in a field.
   */
  public ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton deleteButton, ImageView iconView, TextView titleView, TextView dateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.dateView = dateView;
  }
}
