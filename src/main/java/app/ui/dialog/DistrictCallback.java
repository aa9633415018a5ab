/*
 * Handles the reply to a district request from DistrictDialog. A returned District goes to the
 * dialog's listener when one is set, and then the dialog closes. A failure shows the long
 * no-connection toast.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.Toast;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.District;

import app.api.callback.ResultCallback;
import app.databinding.InputRowBinding;

public class DistrictCallback implements ResultCallback {

  public final DistrictDialog regionDialog;
  public final InputRowBinding binding;

  public DistrictCallback(DistrictDialog regionDialog, InputRowBinding binding) {
        this.regionDialog = regionDialog;
        this.binding = binding;
  }

  @Override
  public void onNext(Object object) {
        District district = (District) object;
        DistrictDialog.RegionListener listener = regionDialog.listener;
        if (listener != null) {
            listener.onSelected(district);
        }
        regionDialog.dismiss();
  }

  @Override
  public void onError(String error) {
        Toast.makeText(regionDialog.requireContext(), R.string.no_connection_long, Toast.LENGTH_LONG).show();
  }

  /**
   * isLoading is not read: every loading event hides the row's progress and shows the action
   * button again.
   */
  @Override
  public void onLoading(boolean isLoading) {
        binding.inputProgress.setVisibility(View.GONE);
        binding.actionButton.setVisibility(View.VISIBLE);
  }
}
