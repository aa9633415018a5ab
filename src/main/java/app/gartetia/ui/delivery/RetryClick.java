/*
 * Tells the view model to reset its tab index when the bound button is tapped.
 */
package app.gartetia.ui.delivery;

import android.view.View;

public final class RetryClick implements View.OnClickListener {
    public final PriceFragment owner;

    public RetryClick(PriceFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.viewModel.resetTabIndex();
    }
}
