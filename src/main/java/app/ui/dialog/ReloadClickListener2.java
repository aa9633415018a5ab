/*
 * Holds the disable-annonce dialog given at construction. Any click ends it, whichever view was
 * clicked.
 */
package app.ui.dialog;

import android.view.View;

/**
 * Closes the disable-annonce dialog through dismiss().
 */
public final class ReloadClickListener2 implements View.OnClickListener {
    public final AnnonceDisableDialog fragment;

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }

    public ReloadClickListener2(AnnonceDisableDialog fragment) {
        this.fragment = fragment;
    }
}
