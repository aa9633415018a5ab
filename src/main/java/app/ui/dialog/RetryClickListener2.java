/*
 * Click handler holding a TransactionFilterFragment; no filter option is changed or reported
 * before the fragment goes away.
 */
package app.ui.dialog;

import android.view.View;

public final class RetryClickListener2 implements View.OnClickListener {
    public final TransactionFilterFragment fragment;

    @Override
    public final void onClick(View view) {
        // Closes the filter dialog.
        fragment.dismiss();
    }

    public RetryClickListener2(TransactionFilterFragment fragment) {
        this.fragment = fragment;
    }
}
