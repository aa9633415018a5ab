/*
 * Click handler that dismisses the user offers fragment and ignores any exception the dismissal
 * throws, such as an IllegalStateException when no fragment manager is attached.
 */
package app.ui.dialog;

import android.view.View;

public final class CloseClickListener2 implements View.OnClickListener {
    public final UserOffersFragment dialog;

    @Override
    public void onClick(View view) {
        try {
            this.dialog.dismiss();
        } catch (Exception ignored) {}
    }

    public CloseClickListener2(UserOffersFragment userOffersFragment) {
        this.dialog = userOffersFragment;
    }
}
