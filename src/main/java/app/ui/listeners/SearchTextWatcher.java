/*
 * Text watcher on the search field that shows or hides the clear button as the text changes; only
 * onTextChanged does any work.
 */
package app.ui.listeners;

import app.binding.ViewAnimations;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lanridex.gartetia.activity.SearchActivity;

public class SearchTextWatcher implements TextWatcher {

    private final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text is trimmed first, so "   " hides the button like empty text does, while "a"
        // fades it in.
        if (s.toString().trim().length() == 0) {
            activity.binding.closeButton.setVisibility(View.GONE);
        } else {
            ViewAnimations.fadeIn(activity.binding.closeButton);
        }
    }
}
