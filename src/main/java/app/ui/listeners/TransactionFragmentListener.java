package app.ui.listeners;

import androidx.fragment.app.Fragment;

import com.lanridex.gartetia.activity.TransactionActivity;

import app.ui.withdrawal.WithdrawDialog;

/**
 * Gives every WithdrawDialog attached to the activity's fragment manager a listener bound to this
 * activity.
 */
public final class TransactionFragmentListener implements e.p.c.e0 {
  public final TransactionActivity activity;

  public TransactionFragmentListener(final TransactionActivity callee) {
    this.activity = callee;
  }

  @Override
  public final void a(final e.p.c.a0 fm, final Fragment fragment) {
    final TransactionActivity transactionActivity = this.activity;
    // Any other fragment type is ignored.
    if (fragment instanceof WithdrawDialog)
      ((WithdrawDialog) fragment).listener = new TransactionFragmentCallback(transactionActivity);
  }
}
