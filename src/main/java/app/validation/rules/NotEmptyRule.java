/*
 * Fails a text view with empty text while its Boolean value is true, and sets or clears the view's
 * error through EditTextHandler.
 */
package app.validation.rules;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.validation.util.EditTextHandler;

public class NotEmptyRule extends ValidationRule {

    public NotEmptyRule(TextView view, Boolean value, String errorMessage) {
        super(view, value, errorMessage);
    }

    @Override
    public boolean isValid(View view) {
        TextView textView = (TextView) view;
        // With value false any text passes; a null value throws when unboxed.
        return !(Boolean) value || !TextUtils.isEmpty(textView.getText());
    }

    @Override
    public void showError(View view) {
        EditTextHandler.setError((TextView) view, errorMessage);
    }

    @Override
    public void clearError(View view) {
        EditTextHandler.setError((TextView) view, null);
    }
}
