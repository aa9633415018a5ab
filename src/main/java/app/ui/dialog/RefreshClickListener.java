/*
 * Click listener that dismisses its SignalStoryDialogFragment; any exception thrown by dismiss is
 * caught and ignored.
 */
package app.ui.dialog;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {
    public final SignalStoryDialogFragment owner;

    @Override
    public final void onClick(View view) {
        try {
            owner.dismiss();
        } catch (Exception exception) {
        }
    }

    public RefreshClickListener(SignalStoryDialogFragment owner) {
        this.owner = owner;
    }
}
