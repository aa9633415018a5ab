/*
 * Listener on the form's categoryLayout; each tap opens the checkout-enabled
 * CategoryPickerFragment through openCheckoutDialog.
 */
package annonce.create;

import android.view.View;

public final class CheckoutButtonClickListener implements View.OnClickListener {
    public final AdCreateFragment fragment;

    public CheckoutButtonClickListener(AdCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.openCheckoutDialog();
    }
}
