package app.ui.dialog;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final SignalAnnonceFragment fragment;

    public DialogDismissClickListener(SignalAnnonceFragment signalAnnonceFragment) {
        this.fragment = signalAnnonceFragment;
    }

    /**
     * Any exception thrown while dismissing is swallowed, so the click never crashes the screen.
     */
    @Override
    public final void onClick(View view) {
        // The fragment is handled through its base type to call r(false, false).
        e.p.c.l_2 dialog = this.fragment;
        try {
            dialog.r(false, false);
        } catch (Exception e) {
            // dismissal failures are ignored
        }
    }
}
