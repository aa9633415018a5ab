/*
 * Click handler that dismisses the held AnnonceDiscussFragment.
 */
package app.ui.dialog;

import android.view.View;

public final class DialogCloseClickListener implements View.OnClickListener {
    public final AnnonceDiscussFragment fragment;

    public DialogCloseClickListener(AnnonceDiscussFragment annonceDiscussFragment) {
        this.fragment = annonceDiscussFragment;
    }

    @Override
    public final void onClick(View view) {
        AnnonceDiscussFragment annonceDiscussFragment = this.fragment;
        // Any exception from dismiss is swallowed, so a failed close does nothing instead of
        // crashing.
        try {
            annonceDiscussFragment.dismiss();
        } catch (Exception e) {}
    }
}
