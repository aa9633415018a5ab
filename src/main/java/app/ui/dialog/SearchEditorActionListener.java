/*
 * Filters the product picker's list by the search field's current text on any editor action,
 * whatever the action id or key event. It returns true so the action counts as handled.
 */
package app.ui.dialog;

import android.view.KeyEvent;
import android.widget.TextView;

import app.ui.adapter.AnnonceAdapter;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final ProductPickerDialog fragment;

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        AnnonceAdapter adapter = fragment.adapter;
        CharSequence text = textView.getText();
        adapter.getFilter().filter(text);
        return true;
    }

    public SearchEditorActionListener(ProductPickerDialog fragment) {
        this.fragment = fragment;
    }
}
