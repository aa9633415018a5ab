/*
 * Retry button handler of an OrderListFragment; it reloads with the fragment's current filter, and
 * loadOrders asks for the page after currentPage.
 */
package app.ui.userlist;

import android.view.View;

public final class RetryOrdersClickListener implements View.OnClickListener
{
    public final OrderListFragment fragment;

    @Override
    public final void onClick(final View view) {
        this.fragment.loadOrders(this.fragment.filter);
    }

    public RetryOrdersClickListener(final OrderListFragment fragment) {
        this.fragment = fragment;
    }
}
