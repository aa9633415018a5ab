/*
 * Closes the screen on tap by finishing the activity held by the owning payment-result callback,
 * not an activity stored here.
 */
package app.ui.listeners;

import android.view.View;

/**
 * Finishes the activity of the owning {@link PaymentResultCallback}.
 */
public final class AnnonceCloseClickListener implements View.OnClickListener {
    public final PaymentResultCallback owner;

    public AnnonceCloseClickListener(PaymentResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.activity.finish();
    }
}
