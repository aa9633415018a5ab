/*
 * Fragment attach hook for a BaseListActivity. Whenever a SortDialogFragment attaches, it is given
 * a new SortDialogListener bound to the host. A dialog attached by the fragment manager, including
 * one restored from saved state, therefore still reports to the host; other fragments are left
 * untouched.
 */
package app.ui.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import app.ui.dialog.SortDialogFragment;

public final class ChatFragmentListener implements FragmentOnAttachListener {
  public final BaseListActivity host;

  public ChatFragmentListener(final BaseListActivity callee) {
    this.host = callee;
  }

  @Override
  public final void onAttachFragment(final FragmentManager fm, final Fragment fragment) {
    final BaseListActivity baseListActivity = this.host;
    if (fragment instanceof SortDialogFragment)
      ((SortDialogFragment) fragment).listener = new SortDialogListener(baseListActivity);
  }
}
