/*
 * Base binding for a tutorial view that keeps a single text view and the Tuto model it displays.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Tuto;

public abstract class TutoBinding extends ViewDataBinding {

	public final TextView text;
	/**
	 * Public and left null by the constructor.
	 */
	public Tuto tuto;

	public TutoBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout relativeLayout, TextView text) {
		super(bindingComponent, root, localFieldCount);
		this.text = text;
	}

}
