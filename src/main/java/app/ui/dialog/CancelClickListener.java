/*
 * Click handler that closes the promotion dialog without sending anything.
 */
package app.ui.dialog;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
  public final PromotionDialog owner;

  public CancelClickListener(final PromotionDialog owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(final View view) {
    owner.dismiss();
  }
}
