/*
 * Click handler that just dismisses the offer dialog it was built with.
 */
package app.ui.dialog;

import android.view.View;

public final class CancelClickListener2 implements View.OnClickListener {
    public final OfferDialog dialog;

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }

    public CancelClickListener2(OfferDialog offerDialog) {
        this.dialog = offerDialog;
    }
}
