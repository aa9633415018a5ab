/*
 * Base binding holding one ImageView and the ImageData shown in it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.binding.ImageData;

public abstract class ItemBinding extends ViewDataBinding {

	public final ImageView image;
	public ImageData item;

	public ItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView image) {
		super(bindingComponent, root, localFieldCount);
		this.image = image;
	}

	/**
	 * Subclasses define how a new item reaches the image view.
	 */
	public abstract void setItem(ImageData item);

}
