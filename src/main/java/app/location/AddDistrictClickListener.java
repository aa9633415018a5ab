/*
 * Opens the district dialog for the fragment's current region when the list's add button is
 * tapped. The region id goes to the dialog in its argument bundle under the "region_id" key.
 */
package app.location;

import android.os.Bundle;

import app.ui.adapter.LocationAdapter;
import app.ui.dialog.DistrictDialog;

public final class AddDistrictClickListener implements LocationAdapter.OnAddSectorListener {
	public final DistrictFragment fragment;

	public AddDistrictClickListener(final DistrictFragment districtFragment) {
		this.fragment = districtFragment;
	}

	@Override
	public final void onAddSector() {
        final DistrictFragment districtFragment = this.fragment;
        // The id is read from the fragment at tap time, not when the listener is built, so a
        // region changed in between is still the one passed.
        long regionId = districtFragment.regionId;
        Bundle bundle = new Bundle();
        bundle.putLong("region_id", regionId);
        DistrictDialog dialog = new DistrictDialog();
        dialog.setArguments(bundle);
        dialog.show(districtFragment.getChildFragmentManager(), dialog.getTag());
	}
}
