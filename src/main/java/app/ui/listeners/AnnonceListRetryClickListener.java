/*
 * Retry button handler that calls loadAnnonces on the bound list activity again; the clicked view
 * is not used.
 */
package app.ui.listeners;

import android.view.View;

public final class AnnonceListRetryClickListener implements View.OnClickListener {
    public final BaseListActivity fragment;

    @Override
    public final void onClick(View view) {
        BaseListActivity fragment = this.fragment;
        fragment.loadAnnonces();
    }

    public AnnonceListRetryClickListener(BaseListActivity fragment) {
        this.fragment = fragment;
    }
}
