/*
 * Click handler that opens the WithdrawDialog with the activity's TransactionStat passed as a
 * Serializable "stat" argument.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import com.lanridex.gartetia.activity.TransactionActivity;
import com.lanridex.gartetia.model.TransactionStat;

import app.ui.withdrawal.WithdrawDialog;

public final class TransactionStatClickListener implements View.OnClickListener {
    public final TransactionActivity activity;

    @Override
    public final void onClick(View view) {
        TransactionActivity activity = this.activity;
        TransactionStat stat = activity.stats;
        // Until stats are loaded the field is null and taps do nothing, so the dialog always
        // receives a non-null stat.
        if (stat != null) {
            int requestCode = WithdrawDialog.REQUEST_CODE;
            Bundle bundle = new Bundle();
            bundle.putSerializable("stat", stat);
            WithdrawDialog dialog = new WithdrawDialog();
            dialog.setArguments(bundle);
            dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
        }
    }

    public TransactionStatClickListener(TransactionActivity activity) {
        this.activity = activity;
    }
}
