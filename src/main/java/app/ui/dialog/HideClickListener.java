/*
 * Click handler that closes the district dialog without creating a district.
 */
package app.ui.dialog;

import android.view.View;

public final class HideClickListener implements View.OnClickListener {
  public final DistrictDialog owner;

  public HideClickListener(final DistrictDialog owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(final View view) {
    owner.dismiss();
  }
}
