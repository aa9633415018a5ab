/*
 * Click handler for a row's settings button: it looks up the annonce at the stored position in the
 * fragment's list and shows PromotionDialog for it in the fragment's child fragment manager.
 */
package app.ui.userlist;

import android.view.View;

import app.ui.dialog.PromotionDialog;
import app.ui.userlist.AnnonceListFragment.AnnonceAdapter;

public final class AnnonceSettingsClickListener implements View.OnClickListener
{
    public final AnnonceAdapter adapter;
    public final int position;

    @Override
    public final void onClick(final View view) {
        PromotionDialog.show(this.adapter.fragment.annonces.get(this.position), this.adapter.fragment.getChildFragmentManager());
    }

    public AnnonceSettingsClickListener(final AnnonceAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
