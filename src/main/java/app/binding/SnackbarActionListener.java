/*
 * Wraps a click listener for a snackbar action so that the snackbar is dismissed and the wrapped
 * listener then runs with the clicked view.
 */
package app.binding;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public final class SnackbarActionListener implements View.OnClickListener {
	public final Snackbar snackbar;

	public final View.OnClickListener listener;

	public SnackbarActionListener(Snackbar snackbarPassed, View.OnClickListener listenerPassed) {
		this.snackbar = snackbarPassed;
		this.listener = listenerPassed;
	}

	@Override
	public final void onClick(View view) {
		BaseTransientBottomBar bbar = this.snackbar;
		View.OnClickListener listener = this.listener;
		// Dismissal is requested before delegating, and the wrapped listener receives the same
		// view that was clicked.
		bbar.dismiss();
		listener.onClick(view);
	}
}
