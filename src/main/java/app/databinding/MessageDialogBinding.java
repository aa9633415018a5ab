/*
 * Holds the views of a message dialog: title, avatar, sender text, divider, time, status icon,
 * action text, actions row and footer. It also carries the MessageDialog it presents.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanridex.gartetia.model.MessageDialog;

public abstract class MessageDialogBinding extends ViewDataBinding {
   public final TextView titleText;

   /**
    * Public mutable field; this class declares no setter for it.
    */
   public MessageDialog mMessage;

   public final ShapeableImageView avatarImage;

   public final TextView senderText;

   public final View divider;

   public final TextView timeText;

   public final ImageView statusIcon;

   public final TextView actionText;

   public final LinearLayout actionsLayout;

   public final TextView footerText;

   /**
    * Arguments are mapped by position, not by name: footerText is stored as senderText, cancelText
    * as footerText, and headerLayout is dropped. Passing views in a different order would wire the
    * wrong TextViews.
    */
   public MessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView titleText, ShapeableImageView avatarImage,
                               RelativeLayout headerLayout, TextView footerText, View divider,
                               TextView timeText, ImageView statusIcon, TextView actionText,
                               LinearLayout actionsLayout, TextView cancelText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.titleText = titleText;
      this.avatarImage = avatarImage;
      this.senderText = footerText;
      this.divider = divider;
      this.timeText = timeText;
      this.statusIcon = statusIcon;
      this.actionText = actionText;
      this.actionsLayout = actionsLayout;
      this.footerText = cancelText;
   }
}
