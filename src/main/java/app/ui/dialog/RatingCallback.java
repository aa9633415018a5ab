/*
 * Handles the reply to a rating submission from RateOrderDialog. On success it shows
 * AvisSendSuccessDialog through the parent fragment manager and closes the rating sheet, and on
 * error it shows a toast. Every loading event hides the submit progress and shows the submit
 * button again.
 */
package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.lanridex.gartetia.model.OrderRating;

import app.api.callback.ResultCallback;
import app.binding.UiUtils;

public class RatingCallback implements ResultCallback {

  public final RateOrderDialog owner;
  public RatingCallback(RateOrderDialog owner) {
        this.owner = owner;
  }

  @Override
  public void onNext(Object object) {
        OrderRating rating = (OrderRating) object;
        FragmentManager fm = owner.getParentFragmentManager();
        AvisSendSuccessDialog dialog = new AvisSendSuccessDialog();
        dialog.show(fm, dialog.getTag());
        owner.dismiss();
  }

  @Override
  public void onError(String error) {
        UiUtils.showToast(owner.requireContext(), "Un problème est survenu, veuillez réessayer");
  }

  @Override
  public void onLoading(boolean isLoading) {
        owner.binding.submitProgress.setVisibility(View.GONE);
        owner.binding.submitButton.setVisibility(View.VISIBLE);
  }
}
