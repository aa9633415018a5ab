/*
 * Holds the AnnonceActivity it was built with and registers as a category selection listener of
 * the category selector dialog.
 */
package app.ui.listeners;

import com.lanridex.gartetia.activity.AnnonceActivity;

public final class AnnonceActivityCallback
    implements app.ui.dialog.CategorySelectorDialog.CategorySelectionListener {
  public final AnnonceActivity activity;

  public AnnonceActivityCallback(final AnnonceActivity callee) {
    this.activity = callee;
  }
}
