/*
 * Click handler that calls followUser on the held AnnonceDiscussFragment, the same call
 * ApplyClickListener makes.
 */
package app.ui.dialog;

import android.view.View;

public final class ResetClickListener2 implements View.OnClickListener {
    public final AnnonceDiscussFragment fragment;

    public ResetClickListener2(AnnonceDiscussFragment annonceDiscussFragment) {
        this.fragment = annonceDiscussFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.followUser();
    }
}
