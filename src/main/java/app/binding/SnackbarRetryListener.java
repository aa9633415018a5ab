/*
 * Click handler for a snackbar action: it closes the snackbar, then forwards the same clicked view
 * to the wrapped listener.
 */
package app.binding;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarRetryListener implements View.OnClickListener {
    private final Snackbar snackbar;
    private final View.OnClickListener listener;

    @Override
    public final void onClick(View view) {
        Snackbar snackbar = this.snackbar;
        View.OnClickListener listener = this.listener;
        // The snackbar is dismissed before the retry; listener must not be null.
        snackbar.dismiss();
        listener.onClick(view);
    }

    /**
     * UiUtils.showConnectionError builds this with the very snackbar the action is attached to.
     */
    SnackbarRetryListener(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }
}
