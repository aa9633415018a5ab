/*
 * Closes the progress dialog once a request result arrives, and shows a long no-connection toast
 * when that result is false. A null value means no result yet, so the dialog stays open.
 */
package app.location;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.ui.dialog.ProgressDialog;

import com.lanridex.gartetia.R;

public final class ConnectionErrorObserver implements Observer {
	public final RegionFragment fragment;
	public final ProgressDialog dialog;

	public ConnectionErrorObserver(final RegionFragment fragment, final ProgressDialog dialog) {
		this.fragment = fragment;
		this.dialog = dialog;
	}

	@Override
	public final void onChanged(final Object o) {
		final RegionFragment fragment = this.fragment;
		final ProgressDialog dialog = this.dialog;
		final Boolean success = (Boolean) o;
		if (success != null) {
			try {
				dialog.dismiss();
			} catch (Exception e) {}
			if (!success) {
				Toast.makeText(fragment.requireContext(), R.string.no_connection_long, Toast.LENGTH_LONG).show();
			}
		}
	}
}
