/*
 * Validates the checkout selections and submits an order. On a tap it checks the delivery option,
 * the payment method and the phone in that order, stopping at the first failure with a snackbar.
 * It then builds an OrderRequest from the activity's state and sends it asynchronously, with
 * OrderResultCallback handling the reply.
 */
package app.checkout;

import android.text.TextUtils;
import android.view.View;

import app.binding.UiUtils;
import app.api.ApiClient;

import com.lanridex.gartetia.activity.checkout.CheckoutActivity;
import com.lanridex.gartetia.model.OrderRequest;
import util.CallbackFactory;

/**
 * <p>Click listener for order submit button
 * </p>
 */
public final class PlaceOrderListener implements View.OnClickListener {

    public final CheckoutActivity activity;

    public PlaceOrderListener(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        if (activity.selectedDelivery == null) {
            // No selected delivery option
            UiUtils.showSnackbar(activity.binding.getRoot(),
                    "Veuillez sélectionner un mode de livraison.");
            return;
        }

        if (activity.selectedPayment == null) {
            // No selected payment method
            UiUtils.showSnackbar(activity.binding.getRoot(),
                    "Veuillez sélectionner un mode de paiement.");
            return;
        }

        // The phone is read from the selected payment method, so this check must come after the
        // null check above; a null phone and an empty phone both fail it.
        if (TextUtils.isEmpty(activity.selectedPayment.phone)) {
            // Payment phone number is invalid
            UiUtils.showSnackbar(activity.binding.getRoot(),
                    "Veuillez saisir un numéro de téléphone valide.");
            return;
        }

        OrderRequest order = new OrderRequest();
        order.annonceId = activity.annonce.id;
        order.price = activity.totalPrice;
        order.qty = activity.annonce.getQuantity();
        order.deliveryFees = activity.selectedDelivery.fees;
        order.deliveryAddressId = activity.address.id;

        // A vendor-delivered option sends no deliverer id and sets vendorDeliver instead; any
        // other option sends its own id as deliverId and leaves vendorDeliver at its default.
        if (activity.selectedDelivery.isVendor) {
            order.deliverId = null;
            order.vendorDeliver = true;
        } else {
            order.deliverId = activity.selectedDelivery.id;
        }

        order.estimatedDeliveryDate = activity.selectedDelivery.deliveryDate;
        order.paymentMethodId = activity.selectedPayment.id;
        order.phone = activity.selectedPayment.phone;
        order.description = activity.binding.mDescription;
        // Set to true before the request is sent; OrderResultCallback sets it back to false on
        // both success and error.
        activity.binding.setIsPromoted(Boolean.TRUE);
        // Remote call
        OrderResultCallback callback = new OrderResultCallback(activity);
        ApiClient.profileApi().createOrder(order)
                .enqueue(CallbackFactory.toCallback(callback));
    }
}
