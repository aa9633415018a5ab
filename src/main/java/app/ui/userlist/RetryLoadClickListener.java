/*
 * Retry action of the connection error shown when a later page fails; it calls loadData on the
 * same fragment, which asks again for the page that failed.
 */
package app.ui.userlist;

import android.view.View;

public final class RetryLoadClickListener implements View.OnClickListener
{
    public final AnnonceListFragment fragment;

    @Override
    public final void onClick(final View view) {
        this.fragment.loadData();
    }

    public RetryLoadClickListener(final AnnonceListFragment fragment) {
        this.fragment = fragment;
    }
}
