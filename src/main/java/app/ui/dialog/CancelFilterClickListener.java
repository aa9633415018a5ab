/*
 * Closes the OfferSendDialog it holds on each click of the view it is attached to.
 */
package app.ui.dialog;

import android.view.View;

public final class CancelFilterClickListener implements View.OnClickListener {
    public final OfferSendDialog dialog;

    public CancelFilterClickListener(OfferSendDialog offerSendDialog) {
        this.dialog = offerSendDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
