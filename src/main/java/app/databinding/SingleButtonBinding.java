/*
 * Abstract data-binding base whose layout exposes one MaterialButton as actionButton, alongside a
 * DEFAULT_FLAG constant of 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SingleButtonBinding extends ViewDataBinding {

	public static final int DEFAULT_FLAG = 0;
	public final MaterialButton actionButton;

	public SingleButtonBinding(Object component, View root, int localFieldId, MaterialButton actionButton) {
		super(component, root, localFieldId);
		this.actionButton = actionButton;
	}
}
