package app.ui.dialog;

import android.view.View;

import app.binding.UiUtils;
import app.databinding.RegionPickerBinding;

/**
 * Click on the toggle button; expands or collapses the region's district list.
 */
public final class InfoClickListener implements View.OnClickListener {
    public final RegionPickerBinding binding;

    @Override
    public final void onClick(View view) {
        UiUtils.toggleExpand(binding.backButton, binding.regionList);
    }

    public InfoClickListener(RegionPickerBinding binding) {
        this.binding = binding;
    }
}
