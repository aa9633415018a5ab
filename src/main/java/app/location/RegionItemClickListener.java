/*
 * Handles a tap on a region row. Unless the region is disabled, it marks the region selected and
 * makes its bound views redraw before the view model stores it and fetches its districts.
 */
package app.location;

import app.ui.adapter.LocationAdapter;
import app.ui.location.LocationViewModel;

import com.lanridex.gartetia.model.Region;

public final class RegionItemClickListener implements LocationAdapter.OnLocationSelectedListener {

    public final RegionFragment fragment;

    public RegionItemClickListener(final RegionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLocationSelected(final ListItem listItem) {
        final RegionFragment fragment = this.fragment;

        final Region region = (Region) listItem.value;
        if (!region.disabled) {
            region.selected = true;
            // selected is a plain field, so notifyChange is what makes the row show its new state.
            region.notifyChange();

            //選択した行政区はviewModelに保存される
            final LocationViewModel viewModel = fragment.viewModel;
            viewModel.selectedRegion.setValue(region);
            //行政区を読み込む
            viewModel.loadDistricts();
        }
    }
}
