/*
 * Base binding for a text input row that pairs a TextInputEditText with its TextInputLayout, plus
 * the Meta it edits.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.model.Meta;

public abstract class MetaInputBinding extends ViewDataBinding {

	public final TextInputEditText input;
	public final TextInputLayout inputLayout;
	/**
	 * Null until a caller or subclass assigns it.
	 */
	public Meta meta;

	public MetaInputBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText input, TextInputLayout inputLayout) {
		super(bindingComponent, root, localFieldCount);
		this.input = input;
		this.inputLayout = inputLayout;
	}

}
