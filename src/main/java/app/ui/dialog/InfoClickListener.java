package app.ui.dialog;

import android.view.View;

import app.binding.UiUtils;
import app.databinding.RegionPickerBinding;

/**
 * Click on the info button; passes the button and its info layout to UiUtils.showInfo.
 */
public final class InfoClickListener implements View.OnClickListener {
    public final RegionPickerBinding binding;

    @Override
    public final void onClick(View view) {
        UiUtils.showInfo(binding.infoButton, binding.infoLayout);
    }

    public InfoClickListener(RegionPickerBinding binding) {
        this.binding = binding;
    }
}
