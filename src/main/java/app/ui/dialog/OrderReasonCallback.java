/*
 * Receives the order reasons for RateOrderDialog, appends them to its reasons list and rebuilds
 * the chips. An error shows a retry toast, and every loading event hides the progress view.
 */
package app.ui.dialog;

import android.view.View;

import com.lanridex.gartetia.model.OrderReason;

import java.util.List;

import app.api.callback.BaseNetworkCall;
import app.binding.UiUtils;

public class OrderReasonCallback extends BaseNetworkCall<OrderReason> {

  public final RateOrderDialog owner;

  public OrderReasonCallback(RateOrderDialog owner) {
    this.owner = owner;
  }

  @Override
  public void onSuccess(List<OrderReason> objects) {
    // Reasons are appended rather than replaced; the submitted flag in RateOrderDialog limits
    // fetching to one per instance.
    owner.reasons.addAll(objects);
    owner.populateReasons();
  }

  @Override
  public void onError(String message) {
    UiUtils.showToast(owner.requireContext(), "Un problème est survenu, veuiller réessayer svp");
  }

  @Override
  public void onLoading(boolean isLoading) {
    owner.binding.progress.setVisibility(View.GONE);
  }
}
