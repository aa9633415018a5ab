/*
 * Dismiss callback for the phone number dialog that calls publish again, so publish checks the
 * stored user's phone once more and then either continues or shows the dialog again.
 */
package app.sell.resume;

import app.ui.dialog.PhoneNumberDialog;

public final class PublishDismissListener implements PhoneNumberDialog.DialogDismissListener {
    public final ResumeFragment owner;

    public PublishDismissListener(ResumeFragment resumeFragment) {
        this.owner = resumeFragment;
    }

    @Override
    public final void onDismiss() {
        ResumeFragment resumeFragment = this.owner;
        int initialValue = ResumeFragment.initialValue;
        resumeFragment.publish();
    }
}
