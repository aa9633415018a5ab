/*
 * Abstract data-binding base for a layout whose one referenced view is an ImageView, stored as
 * imageView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {

	public final ImageView imageView;

	public ImageOnlyBinding(Object component, View root, int localFieldId, ImageView imageView) {
		super(component, root, localFieldId);
		this.imageView = imageView;
	}
}
