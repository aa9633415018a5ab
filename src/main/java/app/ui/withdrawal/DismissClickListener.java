/*
 * Closes whichever dialog reports the button click; being stateless, the single INSTANCE can be
 * shared, as with the refusal alert's OK button.
 */
package app.ui.withdrawal;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
