/*
 * Handles the address request started from AddressDialogFragment. A returned DeliveryAddress goes
 * to the fragment's listener when one is set, and then the dialog closes. An error shows a retry
 * toast, and loading swaps the progress bar and the save button.
 */
package app.ui.dialog;

import android.view.View;

import com.lanridex.gartetia.model.DeliveryAddress;

import app.api.callback.ResultCallback;
import app.binding.UiUtils;

public class DeliveryAddressCallback implements ResultCallback {
  public final AddressDialogFragment owner;

  public DeliveryAddressCallback(AddressDialogFragment owner) {
        this.owner = owner;
  }

  @Override
  public void onNext(Object object) {
        DeliveryAddress address = (DeliveryAddress) object;
        AddressDialogFragment.AddressListener addressListener = owner.listener;
        if (addressListener != null) {
            addressListener.onAddressSelected(address);
        }
        // The dialog closes even when no listener is set, in which case the address is not passed
        // on.
        owner.dismiss();
  }

  @Override
  public void onError(String error) {
        // getContext() is null once the fragment is detached, and requireContext() would throw
        // then, so the toast is skipped in that case.
        if (owner.getContext() != null) {
            UiUtils.showToast(owner.requireContext(), "Un problème est survenu veuiller réessayer svp!");
        }
  }

  /**
   * Shows the progress bar and hides the submit button while isLoading, and the reverse otherwise.
   */
  @Override
  public void onLoading(boolean isLoading) {
        owner.binding.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        owner.binding.saveButton.setVisibility(isLoading ? View.GONE : View.VISIBLE);
  }
}
