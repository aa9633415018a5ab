/*
 * Runs a search when the keyboard's search action is pressed, hiding the keyboard first.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.lanridex.gartetia.activity.SearchActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
  public final SearchActivity activity;

  public SearchEditorActionListener(final SearchActivity callee) {
    this.activity = callee;
  }

  @Override
  public final boolean onEditorAction(final TextView textView, final int id, final KeyEvent event) {
    final SearchActivity searchActivity = this.activity;
    boolean keypressed = false;

    // 3 is the IME search action
    if (id == 3) {
      keypressed = true;
      searchActivity.hideKeyboard();
      searchActivity.performSearch();
    }
    // Only the search action returns true, which consumes it; any other action id falls through to
    // default handling.
    return keypressed;
  }
}
