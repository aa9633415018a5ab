/*
 * Click handler that calls loadData on its BaseUserListFragment, so a button can restart that
 * fragment's loading.
 */
package app.ui.userlist;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener
{
    public final BaseUserListFragment fragment;

    @Override
    public final void onClick(final View view) {
        this.fragment.loadData();
    }

    public ReloadClickListener(final BaseUserListFragment fragment) {
        this.fragment = fragment;
    }
}
