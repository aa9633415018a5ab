package app.ui.dialog;

import android.view.View;

import com.lanridex.gartetia.model.District;

import app.api.ApiClient;
import app.databinding.InputRowBinding;

/**
 * Creates a new district inside the owner's current region from the typed name.
 */
public final class DistrictSaveClickListener implements View.OnClickListener {
  public final DistrictDialog owner;

  public final f.a.a.a.a.a validator;

  public final InputRowBinding binding;

  public DistrictSaveClickListener(final DistrictDialog owner, final f.a.a.a.a.a validator,
      final InputRowBinding binding) {
    this.owner = owner;
    this.validator = validator;
    this.binding = binding;
  }

  @Override
  public final void onClick(final View view) {
    DistrictDialog owner = this.owner;
    f.a.a.a.a.a validator = this.validator;
    InputRowBinding binding = this.binding;
    if (validator.a()) {
      // The name is read before the input row is hidden behind the progress bar.
      String name = binding.nameInput.getText().toString();
      binding.progressBar.setVisibility(View.VISIBLE);
      binding.saveButton.setVisibility(View.GONE);
      District district = new District();
      district.name = name;
      // The district takes its region from the dialog, so regionId must be set before this click.
      district.regionId = owner.regionId;
      DistrictSaveCallback callback = new DistrictSaveCallback(owner, binding);
      ApiClient.addressApi().addDistrict(district).k1(b.l.a.f.b.b_2.I1(callback));
    }
  }
}
