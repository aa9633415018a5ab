/*
 * Closes the feed menu and opens the share dialog for the same annonce, using the menu's parent
 * fragment manager.
 */
package app.ui.dialog;

import android.view.View;

public final class ShowOrderClickListener implements View.OnClickListener {
  public final FeedMenuFragment owner;

  public ShowOrderClickListener(final FeedMenuFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(final View view) {
    owner.dismiss();
    // The parent manager is used here because the menu itself is being dismissed.
    ShareDialogFragment.newInstance(owner.annonce,owner.getParentFragmentManager());
  }
}
