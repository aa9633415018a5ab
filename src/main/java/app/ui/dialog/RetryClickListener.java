package app.ui.dialog;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final OrderFilterDialog dialog;

    @Override
    public final void onClick(View view) {
        // Clears the filter via the dialog's q() method.
        dialog.q();
    }

    public RetryClickListener(OrderFilterDialog dialog) {
        this.dialog = dialog;
    }
}
