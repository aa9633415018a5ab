/*
 * Validates and sends an order rating. A reason and at least one whole star are required;
 * otherwise a toast names what is missing and nothing is sent. When both are present, the dialog's
 * OrderRating is filled and rateOrder is enqueued, with RatingCallback handling the reply.
 */
package app.ui.dialog;

import app.api.ResultCallbackAdapter;
import android.view.View;

import app.api.ApiClient;
import app.binding.UiUtils;

import com.lanridex.gartetia.model.OrderRating;

public final class RatingSubmitClickListener implements View.OnClickListener {
    public final RateOrderDialog dialog;

    @Override
    public final void onClick(View view) {
        RateOrderDialog rateOrderDialog = dialog;
        // The reason is checked first, so when both are missing only the reason toast appears. An
        // id of 0 or below counts as no reason.
        if (rateOrderDialog.selectedReason.id <= 0) {
            UiUtils.showToast(rateOrderDialog.requireContext(), "Veuillez sélectionner au moins une raison");
        } else if (((int) rateOrderDialog.binding.ratingBar.getRating()) <= 0) {
            UiUtils.showToast(rateOrderDialog.requireContext(), "Veuillez sélectionner au moins une étoile");
        } else {
            // The submit button is hidden while the request runs, which keeps it from being tapped
            // again mid-request.
            rateOrderDialog.binding.submitProgress.setVisibility(View.VISIBLE);
            rateOrderDialog.binding.submitButton.setVisibility(View.GONE);
            OrderRating orderRating = rateOrderDialog.rating;
            orderRating.orderId = (int) rateOrderDialog.order.id;
            orderRating.orderReasonId = rateOrderDialog.selectedReason.id;
            // The rating is truncated the same way as in the check above, so 2.5 is sent as 2.
            orderRating.rate = (int) rateOrderDialog.binding.ratingBar.getRating();
            rateOrderDialog.rating.description = rateOrderDialog.binding.commentInput.getText().toString();
            ApiClient.commentApi().rateOrder(rateOrderDialog.rating).enqueue(new ResultCallbackAdapter<>(new RatingCallback(rateOrderDialog)));
        }
    }

    public RatingSubmitClickListener(RateOrderDialog dialog) {
        this.dialog = dialog;
    }
}
