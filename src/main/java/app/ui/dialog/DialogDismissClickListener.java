/*
 * Dismisses SignalAnnonceFragment on click.
 */
package app.ui.dialog;

import androidx.fragment.app.DialogFragment;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final SignalAnnonceFragment fragment;

    public DialogDismissClickListener(SignalAnnonceFragment signalAnnonceFragment) {
        this.fragment = signalAnnonceFragment;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialog = this.fragment;
        // dismiss() can throw, for example IllegalStateException after the state is saved; any
        // exception is swallowed so the click cannot crash.
        try {
            dialog.dismiss();
        } catch (Exception e) {
            // dismissal failures are ignored
        }
    }
}
