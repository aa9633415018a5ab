/*
 * Dialog that collects a district for a region. onCreate reads region_id from the arguments.
 * onCreateView inflates the input row, builds a FormValidator over it and gives the validator and
 * binding to DistrictSaveClickListener, while the clear button goes to HideClickListener. Results
 * reach callers through the public RegionListener.
 */
package app.ui.dialog;

import app.validation.FormValidator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.District;

import app.databinding.InputRowBinding;

public class DistrictDialog extends BaseDialogFragment {

  public long regionId;

  public RegionListener listener;

  @Override
  public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // regionId becomes -1 when the key is missing, and stays 0 when there are no arguments
            // at all.
            regionId = getArguments().getLong("region_id", -1L);
        }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        InputRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_district, container, false);

        FormValidator validator = new FormValidator(binding);

        binding.clearButton.setOnClickListener(new HideClickListener(this));

        binding.actionButton.setOnClickListener(new DistrictSaveClickListener(this, validator, binding));

        return binding.getRoot();
  }

  public interface RegionListener {
        void onSelected(District region);
  }
}
