/*
 * Abstract data-binding base for an input row that exposes a clear button, an action button, a
 * progress bar and a TextInputEditText as public final fields, with no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputRowBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;
    public final ImageButton clearButton;
    public final MaterialButton actionButton;
    public final ProgressBar inputProgress;
    public final TextInputEditText inputField;

    public InputRowBinding(
            Object component,
            View root,
            int localFieldId,
            ImageButton clearButton,
            MaterialButton actionButton,
            TextInputEditText inputField,
            LinearLayout inputLayout,
            ProgressBar inputProgress,
            TextInputLayout inputView) {
        // inputLayout and inputView are accepted but not stored, so they can be reached only
        // through root.
        super(component, root, localFieldId);
        this.clearButton = clearButton;
        this.actionButton = actionButton;
        this.inputProgress = inputProgress;
        this.inputField = inputField;
    }
}
