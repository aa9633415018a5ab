/*
 * Base binding for a message issue view with an image and a text, plus a MessageIssue field for
 * the bound model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.MessageIssue;

public abstract class MessageIssueBinding extends ViewDataBinding {

	public final ImageView image;
	public final TextView text;
	/**
	 * Left null by the constructor.
	 */
	public MessageIssue issue;

	public MessageIssueBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, TextView text) {
		super(bindingComponent, root, localFieldCount);
		this.image = image;
		this.text = text;
	}

}
