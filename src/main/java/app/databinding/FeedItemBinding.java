/*
 * Base binding for a feed item view that holds a material button, an image and a title text, plus
 * the ItemFeed being shown.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.model.ItemFeed;

public abstract class FeedItemBinding extends ViewDataBinding {

	public final MaterialButton button;
	public final ImageView image;
	public final TextView title;
	/**
	 * Starts null; the constructor does not assign it.
	 */
	public ItemFeed feed;

	public FeedItemBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton button, ImageView image, TextView title, TextView subtitle) {
		super(bindingComponent, root, localFieldCount);
		this.button = button;
		this.image = image;
		this.title = title;
	}

}
