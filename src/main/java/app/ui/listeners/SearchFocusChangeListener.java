/*
 * Focus listener for the search field of SearchActivity that shows the soft keyboard when the
 * field gains focus and hides it when focus is lost.
 */
package app.ui.listeners;

import android.view.View;
import android.view.WindowManager;

import com.lanridex.gartetia.activity.SearchActivity;

public final class SearchFocusChangeListener implements View.OnFocusChangeListener {

    private final SearchActivity activity;

    public SearchFocusChangeListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Setting the window's soft input mode to always visible brings up the keyboard while
            // the field holds focus.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        } else {
            activity.hideKeyboard();
        }
    }
}
