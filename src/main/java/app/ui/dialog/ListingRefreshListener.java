/*
 * Animation-end callback that fades in the report fragment's progress view once the running
 * animation finishes.
 */
package app.ui.dialog;

import app.binding.AnimationEndCallback;
import app.binding.ViewAnimations;

public final class ListingRefreshListener implements AnimationEndCallback {
    public final SignalAnnonceFragment owner;

    @Override
    public void onComplete() {
        ViewAnimations.fadeIn(owner.binding.progress);
    }

    public ListingRefreshListener(SignalAnnonceFragment signalAnnonceFragment) {
        this.owner = signalAnnonceFragment;
    }
}
