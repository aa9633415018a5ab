package app.ui.dialog;

import app.binding.AnimationEndCallback;

public final class ListingRefreshListener implements AnimationEndCallback {
    public final SignalAnnonceFragment owner;

    @Override
    public void onComplete() {
        CallbackFactory.hideView(owner.binding.progress);
    }

    public ListingRefreshListener(SignalAnnonceFragment signalAnnonceFragment) {
        this.owner = signalAnnonceFragment;
    }
}
