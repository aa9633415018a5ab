/*
 * Text watcher that clears the error of one text view whenever its text changes; the before and
 * after callbacks do nothing.
 */
package app.validation.watchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.validation.util.EditTextHandler;

/**
 * Clears error from text view on text change
 */
public final class ErrorClearingWatcher implements TextWatcher {

    public final TextView textView;

    /**
     * Creates error clearing watcher
     */
    public ErrorClearingWatcher(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on every edit, even one that leaves the text invalid, so any shown error stays
        // removed until validation runs again.
        EditTextHandler.setError(textView, null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
