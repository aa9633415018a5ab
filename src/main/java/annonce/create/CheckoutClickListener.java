/*
 * Listener on soldSection; like CheckoutButtonClickListener, it opens the checkout-enabled
 * CategoryPickerFragment.
 */
package annonce.create;

import android.view.View;

public final class CheckoutClickListener implements View.OnClickListener {
    public final AdCreateFragment fragment;

    public CheckoutClickListener(AdCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.openCheckoutDialog();
    }
}
