package app.ui.listeners;

import com.lanridex.gartetia.activity.TransactionActivity;

import app.ui.withdrawal.WithdrawDialog;

/**
 * Holds a TransactionActivity as the withdraw listener that TransactionFragmentListener attaches
 * to WithdrawDialog instances.
 */
public final class TransactionFragmentCallback
    implements WithdrawDialog.WithdrawListener {
  public final TransactionActivity activity;

  public TransactionFragmentCallback(final TransactionActivity callee) {
    this.activity = callee;
  }
}
