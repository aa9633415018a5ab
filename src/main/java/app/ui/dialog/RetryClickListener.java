/*
 * Handler for the order filter's clear button, per OrderFilterDialog.onCreateView; the filter
 * values are left as they are.
 */
package app.ui.dialog;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final OrderFilterDialog dialog;

    @Override
    public final void onClick(View view) {
        // Closes the filter dialog.
        dialog.dismiss();
    }

    public RetryClickListener(OrderFilterDialog dialog) {
        this.dialog = dialog;
    }
}
