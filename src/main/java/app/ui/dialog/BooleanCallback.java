/*
 * Receives a Boolean result for FeedMenuFragment and puts it into the binding's loading flag.
 * Every loading event resets the selected flag to false, and errors are ignored.
 */
package app.ui.dialog;

import app.api.callback.ResultCallback;

public class BooleanCallback implements ResultCallback {

  public final FeedMenuFragment owner;

  public BooleanCallback(FeedMenuFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onNext(Object object) {
    Boolean loading = (Boolean) object;
    owner.binding.setLoading(loading);
  }

  @Override
  public void onError(String error) {
  }

  @Override
  public void onLoading(boolean isLoading) {
    owner.binding.setSelected(Boolean.FALSE);
  }
}
