/*
 * Retry button handler for the no-connection view of an AnnonceListFragment; it calls loadData,
 * which requests the page after currentPage.
 */
package app.ui.userlist;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener
{
    public final AnnonceListFragment fragment;

    @Override
    public final void onClick(final View view) {
        this.fragment.loadData();
    }

    public RetryClickListener(final AnnonceListFragment fragment) {
        this.fragment = fragment;
    }
}
