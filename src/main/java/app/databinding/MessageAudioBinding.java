/*
 * Binds an audio message row: a play button, a duration text, a progress bar and a seek bar. The
 * MessageItem it shows is supplied through setMessage.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.MessageItem;

public abstract class MessageAudioBinding extends ViewDataBinding {
   public static final int NONE;

   public final ImageButton playButton;

   public MessageItem mMessage;

   public final TextView durationText;

   public final ProgressBar progressBar;

   public final SeekBar seekBar;

   static {
      NONE = 0;
   }

   /**
    * The timeText argument is stored as durationText, while container and statusIcon are not kept.
    */
   public MessageAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageButton playButton, RelativeLayout container, TextView timeText,
                              ProgressBar progressBar, SeekBar seekBar, TextView statusIcon) {
      super(_bindingComponent, _root, _localFieldCount);
      this.playButton = playButton;
      this.durationText = timeText;
      this.progressBar = progressBar;
      this.seekBar = seekBar;
   }

   /**
    * The only value setter declared here. mMessage is public too, but writing it directly bypasses
    * this setter.
    */
   public abstract void setMessage(MessageItem message);
}
