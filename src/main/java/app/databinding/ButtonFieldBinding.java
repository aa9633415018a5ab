/*
 * Abstract data-binding base for a row with a save button, a text input inside its
 * TextInputLayout, a clear icon and a divider, each held as a public final field assigned once in
 * the constructor. Implementations supply setEnabled, and the nullable mEnabled field sits beside
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ButtonFieldBinding extends ViewDataBinding {

	public static final int DEFAULT_FLAG = 0;
	public Boolean mEnabled;
	public final MaterialButton saveButton;
	public final TextInputEditText valueInput;
	public final TextInputLayout inputLayout;
	public final View divider;
	public final ImageButton clearIcon;

	public ButtonFieldBinding(Object component, View root, int localFieldId, MaterialButton saveButton, TextInputEditText valueInput, ImageButton clearIcon, TextInputLayout inputLayout, TextView fieldTitle, TextView fieldValue, View divider) {
		// component, root and localFieldId pass straight to ViewDataBinding, and only five of the
		// passed views are kept as fields.
		super(component, root, localFieldId);
		this.saveButton = saveButton;
		this.valueInput = valueInput;
		this.inputLayout = inputLayout;
		this.divider = divider;
		this.clearIcon = clearIcon;
	}

	public abstract void setEnabled(Boolean enabled);
}
