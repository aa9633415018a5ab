package app.ui.dialog;

import android.view.View;

public final class RetryClickListener2 implements View.OnClickListener {
    public final TransactionFilterFragment fragment;

    @Override
    public final void onClick(View view) {
        // Resets the filter via the fragment's q() method.
        fragment.q();
    }

    public RetryClickListener2(TransactionFilterFragment fragment) {
        this.fragment = fragment;
    }
}
