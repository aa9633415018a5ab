package app.ui.dialog;

import app.binding.AnimationEndCallback;

public final class ActionRefreshListener implements AnimationEndCallback {
    public final ReportCallback owner;

    @Override
    public void onComplete() {
        CallbackFactory.hideView(owner.host.binding.actionButton);
    }

    public ActionRefreshListener(ReportCallback reportCallback) {
        this.owner = reportCallback;
    }
}
