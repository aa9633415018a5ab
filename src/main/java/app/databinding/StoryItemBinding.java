/*
 * Binds one story list item: avatar, thumbnail and play icon images, title and time texts, and the
 * StoryObj it shows.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.StoryObj;

public abstract class StoryItemBinding extends ViewDataBinding {
   public final ImageView avatarImage;

   public StoryObj mStory;

   public final ImageView thumbImage;

   public final ImageView playIcon;

   public final TextView titleText;

   public final TextView timeText;

   /**
    * Names shift when the views are stored: imageIcon becomes playIcon, userIcon becomes
    * titleText, and contentIcon becomes timeText.
    */
   public StoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           ImageView avatarImage, ImageView thumbImage, ImageView imageIcon,
                           TextView userIcon, TextView contentIcon) {
      super(_bindingComponent, _root, _localFieldCount);
      this.avatarImage = avatarImage;
      this.thumbImage = thumbImage;
      this.playIcon = imageIcon;
      this.titleText = userIcon;
      this.timeText = contentIcon;
   }
}
