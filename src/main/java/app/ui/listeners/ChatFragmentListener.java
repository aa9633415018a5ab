package app.ui.listeners;

import androidx.fragment.app.Fragment;

import app.ui.dialog.SortDialogFragment;

/**
 * Gives every SortDialogFragment attached to the host's fragment manager a sort listener bound to
 * the host.
 */
public final class ChatFragmentListener implements e.p.c.e0 {
  public final BaseListActivity host;

  public ChatFragmentListener(final BaseListActivity callee) {
    this.host = callee;
  }

  @Override
  public final void a(final e.p.c.a0 fm, final Fragment fragment) {
    final BaseListActivity baseListActivity = this.host;
    // Any other fragment type is ignored.
    if (fragment instanceof SortDialogFragment)
      ((SortDialogFragment) fragment).listener = new SortDialogListener(baseListActivity);
  }
}
