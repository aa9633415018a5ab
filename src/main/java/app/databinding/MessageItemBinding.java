/*
 * Base binding for a message item view exposing a button, a title, a progress bar and a seek bar,
 * with a MessageItem field and an abstract setItem for subclasses to implement.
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
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class MessageItemBinding extends ViewDataBinding {

	public static final int LAYOUT_FLAG = 0;

	public final ImageButton button;
	public final TextView title;
	public final ProgressBar progress;
	public final SeekBar seekBar;
	/**
	 * Public, not final, and null until assigned.
	 */
	public MessageItem item;

	public MessageItemBinding(Object bindingComponent, View root, int localFieldCount, ImageButton button, RelativeLayout relativeLayout, TextView title, CircularImageView image, ProgressBar progress, SeekBar seekBar, TextView subtitle) {
		super(bindingComponent, root, localFieldCount);
		this.button = button;
		this.title = title;
		this.progress = progress;
		this.seekBar = seekBar;
	}

	/**
	 * Concrete bindings define how the item is pushed into the views.
	 */
	public abstract void setItem(MessageItem item);

}
