/*
 * Creates a district under the district dialog's region. Once the form validates, it reads the
 * typed name and swaps the action button for a progress indicator. It then posts the district
 * through the profile API, with a DistrictCallback bound to the same dialog and input row.
 */
package app.ui.dialog;

import app.api.ResultCallbackAdapter;
import app.validation.FormValidator;
import android.view.View;

import com.lanridex.gartetia.model.District;

import app.api.ApiClient;
import app.databinding.InputRowBinding;

public final class DistrictSaveClickListener implements View.OnClickListener {
  public final DistrictDialog owner;

  public final FormValidator validator;

  public final InputRowBinding binding;

  public DistrictSaveClickListener(final DistrictDialog owner, final FormValidator validator,
      final InputRowBinding binding) {
    this.owner = owner;
    this.validator = validator;
    this.binding = binding;
  }

  @Override
  public final void onClick(final View view) {
    DistrictDialog owner = this.owner;
    FormValidator validator = this.validator;
    InputRowBinding binding = this.binding;
    if (validator.validate()) {
      // The name is sent exactly as typed, with no trimming here.
      String name = binding.inputField.getText().toString();
      binding.inputProgress.setVisibility(View.VISIBLE);
      // Hiding the button stops a second create request while this one runs.
      binding.actionButton.setVisibility(View.GONE);
      District district = new District();
      district.name = name;
      district.regionId = owner.regionId;
      // The callback gets the input row so it can change the progress indicator and button when
      // the reply arrives.
      DistrictCallback callback = new DistrictCallback(owner, binding);
      ApiClient.profileApi().createDistrict(district).enqueue(new ResultCallbackAdapter<>(callback));
    }
  }
}
