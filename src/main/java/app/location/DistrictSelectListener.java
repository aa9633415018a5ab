/*
 * Takes a district chosen in the dialog and, when its id is new, adds it to the fragment's list,
 * rebuilds the rows and refreshes the adapter. It then selects the row for that district.
 */
package app.location;

import app.ui.dialog.DistrictDialog;

import util.CallbackFactory;

import com.lanridex.gartetia.model.District;

import java.util.Iterator;

public final class DistrictSelectListener implements DistrictDialog.RegionListener {
	public final DistrictFragment fragment;

	public DistrictSelectListener(final DistrictFragment districtFragment) {
		this.fragment = districtFragment;
	}

	@Override
	public final void onSelected(final District district) {
		final DistrictFragment districtFragment = this.fragment;
		final Iterator<District> iterator = districtFragment.districts.iterator();
		// n is 1 if a district with the same id is already listed and 0 otherwise.
		int n;
		while (true) {
			if (!iterator.hasNext()) {
				n = 0;
				break;
			}
			if (iterator.next().id == district.id) {
				n = 1;
				break;
			}
		}
		if (n == 0) {
			districtFragment.districts.add(district);
			// Rows are rebuilt from the whole district list rather than appended, which keeps
			// districtItems in the same order as districts.
			districtFragment.districtItems.clear();
			districtFragment.districtItems.addAll(CallbackFactory.toListItems(districtFragment.districts));
			districtFragment.adapter.notifyDataSetChanged();
		}
		// This runs whether or not the district was new, so picking one already listed still
		// selects its row. The instanceof check skips rows whose value is not a District.
		for (final ListItem listItem : districtFragment.districtItems) {
			if (listItem.value instanceof District && ((District) listItem.value).id == district.id) {
				districtFragment.onDistrictSelected(listItem);
				break;
			}
		}
	}
}
