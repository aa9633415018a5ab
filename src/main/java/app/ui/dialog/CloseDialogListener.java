/*
 * Click handler that closes an UpdateAnnoncesDialogFragment.
 */
package app.ui.dialog;

import android.view.View;

import java.util.Objects;

public final class CloseDialogListener implements View.OnClickListener {
    public final UpdateAnnoncesDialogFragment fragment;

    public CloseDialogListener(UpdateAnnoncesDialogFragment updateAnnoncesDialogFragment) {
        this.fragment = updateAnnoncesDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UpdateAnnoncesDialogFragment updateAnnoncesDialogFragment = this.fragment;
        // Fails fast with a NullPointerException if the listener was built without a fragment.
        Objects.requireNonNull(updateAnnoncesDialogFragment);
        // Any exception thrown by dismiss is caught and dropped, so the click itself never
        // propagates it.
        try {
            updateAnnoncesDialogFragment.dismiss();
        } catch (Exception unused) {
        }
    }
}
