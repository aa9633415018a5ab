/*
 * Dismisses the PhoneNumberDialog it holds on each click, without sending anything.
 */
package app.ui.dialog;

import android.view.View;

public final class ReturnClickListener implements View.OnClickListener {
    public final PhoneNumberDialog dialog;

    public ReturnClickListener(PhoneNumberDialog phoneNumberDialog) {
        this.dialog = phoneNumberDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
