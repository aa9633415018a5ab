package app.checkout;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import app.api.callback.BaseObserver;
import app.binding.UiUtils;

import com.lanridex.gartetia.activity.PaymentActivity;
import com.lanridex.gartetia.activity.checkout.CheckoutActivity;
import com.lanridex.gartetia.model.Order;
import com.lanridex.gartetia.model.OrderResponse;

/**
 * Result callback for new created order
 */
public class OrderResultCallback extends BaseObserver {

    public final CheckoutActivity activity;

    public OrderResultCallback(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(@NonNull Object o) {
        OrderResponse response = (OrderResponse) o;
        if (response.success) {
            // Order created successfully
            // Launch payment activity and finish current activity
            Order order = response.entity;
            String message = response.message;
            Intent intent = new Intent(activity, PaymentActivity.class);
            // The payment screen reads the order and server message under these two keys.
            intent.putExtra("_order", order);
            intent.putExtra("_order_message", message);
            activity.startActivity(intent);
            // Checkout is finished so going back from payment cannot resubmit the same order.
            activity.finish();
        } else {
            // An error occurred
            // Display an alert dialog after the request failure
            // A failed order shows the server message in a dialog with a single OK button that
            // only dismisses it.
            new AlertDialog.Builder(activity)
                    .setMessage(response.message)
                    .setPositiveButton("OK", DialogDismissListener.instance)
                    .show();
        }
        // Update UI
        activity.binding.setIsPromoted(Boolean.FALSE);
    }

    @Override
    public void onError(String res) {
        // Update UI
        activity.binding.setIsPromoted(Boolean.FALSE);
        // An error occurred
        UiUtils.showToast(activity,
                "Une erreur s'est produite, veuilez réessayer plus tard!");
    }
}
