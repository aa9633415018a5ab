/*
 * Fragment attach hook for TransactionActivity. Each WithdrawDialog that attaches receives a new
 * TransactionFragmentCallback bound to the activity, so a dialog added or restored by the fragment
 * manager still has a listener. Other fragments are left as they are.
 */
package app.ui.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import com.lanridex.gartetia.activity.TransactionActivity;

import app.ui.withdrawal.WithdrawDialog;

public final class TransactionFragmentListener implements FragmentOnAttachListener {
  public final TransactionActivity activity;

  public TransactionFragmentListener(final TransactionActivity callee) {
    this.activity = callee;
  }

  @Override
  public final void onAttachFragment(final FragmentManager fm, final Fragment fragment) {
    final TransactionActivity transactionActivity = this.activity;
    if (fragment instanceof WithdrawDialog)
      ((WithdrawDialog) fragment).listener = new TransactionFragmentCallback(transactionActivity);
  }
}
