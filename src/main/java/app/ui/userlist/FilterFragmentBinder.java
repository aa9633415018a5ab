/*
 * Connects filter dialogs to their order list: registered on OrderListFragment's child fragment
 * manager, it sets each attached OrderFilterDialog2's listener to that fragment, so the link is
 * made on every attach rather than only when the dialog is first shown.
 */
package app.ui.userlist;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import app.ui.dialog.OrderFilterDialog2;

public final class FilterFragmentBinder implements FragmentOnAttachListener
{
    public final OrderListFragment fragment;

    @Override
    public final void onAttachFragment(final FragmentManager fragmentManager, final Fragment fragment) {
        if (fragment instanceof OrderFilterDialog2) {
            ((OrderFilterDialog2) fragment).listener = this.fragment;
        }
    }

    public FilterFragmentBinder(final OrderListFragment fragment) {
        this.fragment = fragment;
    }
}
