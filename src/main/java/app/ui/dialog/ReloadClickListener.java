/*
 * Click handler that calls loadData on the held AnnonceDiscussFragment each time its view is
 * clicked.
 */
package app.ui.dialog;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final AnnonceDiscussFragment fragment;

    public ReloadClickListener(AnnonceDiscussFragment annonceDiscussFragment) {
        this.fragment = annonceDiscussFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.loadData();
    }
}
