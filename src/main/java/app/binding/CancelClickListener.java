/*
 * Shared stateless dialog button listener that cancels the dialog it is attached to, whichever
 * button was pressed.
 */
package app.binding;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
	public static final CancelClickListener INSTANCE = new CancelClickListener();

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
