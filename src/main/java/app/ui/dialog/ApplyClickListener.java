/*
 * Click handler that calls followUser on the held AnnonceDiscussFragment; ResetClickListener2
 * makes the same call.
 */
package app.ui.dialog;

import android.view.View;

public final class ApplyClickListener implements View.OnClickListener {
    public final AnnonceDiscussFragment fragment;

    public ApplyClickListener(AnnonceDiscussFragment annonceDiscussFragment) {
        this.fragment = annonceDiscussFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.followUser();
    }
}
