/*
 * Base binding for a category row that exposes an image button, a radio button and a nested
 * BindableRecyclerView, with a Category slot for the bound model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Category;
import com.lanridex.gartetia.widget.BindableRecyclerView;

public abstract class CategoryBinding extends ViewDataBinding {

	public final ImageButton button;
	public final RadioButton radio;
	public final BindableRecyclerView list;
	/**
	 * Public and not final; the constructor leaves it null.
	 */
	public Category category;

	public CategoryBinding(Object bindingComponent, View root, int localFieldCount, ImageButton button, RadioButton radio, BindableRecyclerView list) {
		super(bindingComponent, root, localFieldCount);
		this.button = button;
		this.radio = radio;
		this.list = list;
	}

}
