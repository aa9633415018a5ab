/*
 * Click handler that opens the checkout screen for the Annonce it holds, starting the intent built
 * by CheckoutActivity.createIntent.
 */
package app.binding;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.activity.checkout.CheckoutActivity;
import com.lanridex.gartetia.model.Annonce;

public final class AnnonceClickListener implements View.OnClickListener {
	public final MaterialButton button;
	public final Annonce annonce;

	public AnnonceClickListener(MaterialButton buttonPassed, Annonce annoncePassed) {
		this.button = buttonPassed;
		this.annonce = annoncePassed;
	}

	@Override
	public final void onClick(View view) {
		Button btn = this.button;
		Annonce annonce = this.annonce;
		// The context comes from the stored button, not from the clicked view passed in, so the
		// two need not be the same view.
		Context ctx = btn.getContext();
		ctx.startActivity(CheckoutActivity.createIntent(ctx, annonce));
	}
}
