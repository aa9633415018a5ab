/*
 * Delivers a ratings request's outcome to UserRatingsViewModel. A success marks it loaded and
 * publishes the list, and any status callback clears its loading flag.
 */
package app.ui.account.listeners;

import app.api.callback.BaseNetworkCall;

import com.lanridex.gartetia.model.Rating;

import java.util.List;

public class UserRatingsCallback extends BaseNetworkCall<Rating> {

  public final UserRatingsViewModel viewModel;

  public UserRatingsCallback(UserRatingsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onSuccess(List<Rating> data) {
    viewModel.loaded = true;
    // setValue must run on the main thread.
    viewModel.ratings.setValue(data);
  }

  @Override
  public void onStatus(boolean loading, String message) {
    viewModel.loading = false;
  }

  @Override
  public void onError(String message) {

  }
}
