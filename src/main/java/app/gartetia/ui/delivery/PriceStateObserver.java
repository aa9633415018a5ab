/*
 * Sets the binding's published flag to whether the submit resource is an error. When the resource
 * is idle, it shows a network-error message with a ReloadClick retry.
 */
package app.gartetia.ui.delivery;

import app.binding.UiUtils;
import app.viewmodel.state.Resource;

import androidx.lifecycle.Observer;

public final class PriceStateObserver implements Observer<Resource> {
    public final PriceFragment owner;

    public PriceStateObserver(PriceFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource resource) {
        owner.binding.setPublished(resource.isError());
        if (resource.isIdle()) {
            UiUtils.showNetworkError(owner.binding.getRoot(), new ReloadClick(owner), false);
        }
    }
}
