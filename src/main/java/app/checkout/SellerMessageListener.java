/*
 * Opens the message screen for the item being checked out, passing the activity's annonce under
 * the "annonce" extra on each tap. No checkout selection is needed first, and the checkout
 * activity is not finished here.
 */
package app.checkout;

import android.content.Intent;
import android.view.View;

import com.lanridex.gartetia.activity.MessageActivity;
import com.lanridex.gartetia.activity.checkout.CheckoutActivity;

/**
 * <p>Click listener that opens the message screen for the checkout's annonce
 * </p>
 */
public final class SellerMessageListener implements View.OnClickListener {

    public final CheckoutActivity activity;

    public SellerMessageListener(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, MessageActivity.class);
        intent.putExtra("annonce", activity.annonce);
        activity.startActivity(intent);
    }


}
