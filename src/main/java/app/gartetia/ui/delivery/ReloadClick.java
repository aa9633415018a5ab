/*
 * Retry action for the network-error message that asks the view model to load the listing again.
 */
package app.gartetia.ui.delivery;

import android.view.View;

public final class ReloadClick implements View.OnClickListener {
    public final PriceFragment owner;

    public ReloadClick(PriceFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.viewModel.loadListing();
    }
}
