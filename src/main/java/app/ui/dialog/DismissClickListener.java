/*
 * Click handler that closes the promotion dialog, like CancelClickListener does.
 */
package app.ui.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
  public final PromotionDialog owner;

  public DismissClickListener(final PromotionDialog owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(final View view) {
    owner.dismiss();
  }
}
