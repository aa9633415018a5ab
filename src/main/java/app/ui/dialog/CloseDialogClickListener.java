/*
 * Closes the category filter dialog on click, catching and dropping any exception thrown by
 * dismiss so it never leaves the click handler.
 */
package app.ui.dialog;

import androidx.fragment.app.DialogFragment;
import android.view.View;

public final class CloseDialogClickListener implements View.OnClickListener {
  public final CategoryFilterDialog owner;

  public CloseDialogClickListener(final CategoryFilterDialog owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(final View view) {
  DialogFragment dialog = this.owner;
    try {
      dialog.dismiss();
    } catch (Exception e) {
      // dismiss failures are ignored
    }
  }
}
