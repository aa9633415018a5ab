/*
 * Opens the district dialog for the region currently held in the view model, passing its id under
 * "region_id". When no region is selected, the tap does nothing.
 */
package app.location;

import android.os.Bundle;

import app.ui.adapter.LocationAdapter;
import app.ui.dialog.DistrictDialog;

import com.lanridex.gartetia.model.Region;

public final class DistrictDialogClickListener implements LocationAdapter.OnAddSectorListener {
	public final DistrictStepFragment fragment;

	public DistrictDialogClickListener(final DistrictStepFragment locationRegionFragment) {
		this.fragment = locationRegionFragment;
	}

	@Override
	public final void onAddSector() {
        final DistrictStepFragment locationRegionFragment = this.fragment;
        final Region region = locationRegionFragment.viewModel.selectedRegion.getValue();
        // Without a selected region there is no id to give the dialog, so the tap is dropped
        // rather than opening an unscoped dialog.
        if (region != null) {
            long regionId = region.id;
            Bundle bundle = new Bundle();
            bundle.putLong("region_id", regionId);
            final DistrictDialog dialog = new DistrictDialog();
            dialog.setArguments(bundle);
            // Using the child fragment manager ties the dialog's lifetime to this fragment.
            dialog.show(locationRegionFragment.getChildFragmentManager(), dialog.getTag());
        }
	}
}
