/*
 * Click listener that makes the SignalStoryDialogFragment it was built with submit its report.
 */
package app.ui.dialog;

import android.view.View;

public final class ProfileActionClickListener implements View.OnClickListener {
    public final SignalStoryDialogFragment owner;
    @Override
    public final void onClick(View view) {
        owner.submitReport();
    }

    public ProfileActionClickListener(SignalStoryDialogFragment owner) {
        this.owner = owner;
    }
}
