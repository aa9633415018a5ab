/*
 * Dialog button listener that cancels the dialog, then opens this app's details page in system
 * settings.
 */
package app.binding;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class OpenSettingsClickListener implements DialogInterface.OnClickListener {
	public final Context context;

	public OpenSettingsClickListener(Context context) {
		this.context = context;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Context context = this.context;
		// The dialog is cancelled before the settings screen starts, so it is gone when the user
		// comes back.
		dialog.cancel();
		context.startActivity((new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")).setData(Uri.fromParts("package", context.getPackageName(), null)));
	}
}
