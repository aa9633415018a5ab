/*
 * Adds a district picked in the dialog to the view model's district list, unless a district with
 * the same id is already in it. The list is then posted as a success resource so observers redraw.
 */
package app.location;

import app.ui.dialog.DistrictDialog;
import app.ui.location.LocationViewModel;
import app.viewmodel.state.Resource;

import com.lanridex.gartetia.model.District;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DistrictAddListener implements DistrictDialog.RegionListener {
	public final DistrictStepFragment fragment;

	public DistrictAddListener(final DistrictStepFragment locationRegionFragment) {
		this.fragment = locationRegionFragment;
	}

	@Override
	public final void onSelected(final District district) {
		final LocationViewModel viewModel = this.fragment.viewModel;
        // Only the resource's data may be null here, and in that case a new list is started.
        List<District> list2 = (List<District>) viewModel.districts.getValue().data;
        if (list2 == null) {
            list2 = new ArrayList<District>();
        }
        final Iterator<District> iterator = list2.iterator();
        // n ends as 1 when an id matches and 0 otherwise. For example, with listed ids 3 and 7,
        // picking district 7 gives 1 and nothing is added.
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
            // The same list object is changed and then posted; postValue delivers it to observers
            // on the main thread later.
            list2.add(district);
            viewModel.districts.postValue(Resource.success(list2));
		}
	}
}
