/*
 * Click listener for TransactionActivity that loads stats while none are held, and reloads the
 * transactions otherwise.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.TransactionActivity;

public final class TransactionClickListener implements View.OnClickListener {
  public final TransactionActivity activity;

  public TransactionClickListener(final TransactionActivity callee) {
    this.activity = callee;
  }

  @Override
  public final void onClick(final View p1) {
    final TransactionActivity transactionActivity = this.activity;
    final var stats = transactionActivity.stats;
    // A null stats field means stats are fetched first; once stats are set, clicks only reload the
    // transactions.
    if (stats == null) transactionActivity.loadStats();
    else transactionActivity.loadTransactions();
  }
}
