/*
 * Abstract data-binding base for a category row that holds an icon plus title and count TextViews
 * as final fields, with a public mCategory field for the bound Category.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Category;

public abstract class CategoryItemBinding3 extends ViewDataBinding {

	public Category mCategory;
	public final ImageView iconView;
	public final TextView titleText;
	public final TextView countText;

	public CategoryItemBinding3(Object component, View root, int localFieldId, ImageView iconView, TextView titleText, TextView countText) {
		super(component, root, localFieldId);
		this.iconView = iconView;
		this.titleText = titleText;
		this.countText = countText;
	}
}
