/*
 * Closes the AvisListFragment it holds on each click of the view it is set on.
 */
package app.ui.dialog;

import android.view.View;

public final class DismissClickListener3 implements View.OnClickListener {
    public final AvisListFragment fragment;

    public DismissClickListener3(AvisListFragment avisListFragment) {
        this.fragment = avisListFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
