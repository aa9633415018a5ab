package app.validation.util;

import android.view.ViewParent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Shows a validation error on a text field: on its TextInputLayout when it sits in one, otherwise
 * on the field itself. A null error clears it.
 */
public final class EditTextHandler {

    private EditTextHandler() {
    }

    public static void setError(TextView textView, String errorMessage) {
        TextInputLayout layout = getTextInputLayout(textView);
        if (layout != null) {
            // A null error also disables the error area, so its reserved space goes away.
            layout.setErrorEnabled(errorMessage != null);
            layout.setError(errorMessage);
        } else {
            textView.setError(errorMessage);
        }
    }

    private static TextInputLayout getTextInputLayout(TextView textView) {
        ViewParent parent = textView.getParent();
        // Walks every ancestor, not just the parent, because TextInputLayout wraps its field in an
        // inner frame.
        while (parent != null) {
            if (parent instanceof TextInputLayout) {
                return (TextInputLayout) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }
}
