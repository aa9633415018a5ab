/*
 * Animation-end callback that fades in the submit button, reached through the owning report
 * callback's host binding, once the animation finishes.
 */
package app.ui.dialog;

import app.binding.AnimationEndCallback;
import app.binding.ViewAnimations;

public final class ActionRefreshListener implements AnimationEndCallback {
    public final ReportCallback owner;

    @Override
    public void onComplete() {
        ViewAnimations.fadeIn(owner.host.binding.submitButton);
    }

    public ActionRefreshListener(ReportCallback reportCallback) {
        this.owner = reportCallback;
    }
}
