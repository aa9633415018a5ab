/*
 * Receives the result of creating a region. It adds the region to the fragment's list and to the
 * picker's selected city if it is not already there by id, then selects it. On error it shows a
 * connection toast, and on any loading callback it dismisses the progress dialog.
 */
package app.location;

import android.widget.Toast;

import app.api.callback.ResultCallback;
import app.ui.dialog.ProgressDialog;
import app.ui.location.LocationPickerFragment;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Region;
import util.CallbackFactory;

public class RegionAddCallback implements ResultCallback {
    public final LocationRegionFragment fragment;
    public final ProgressDialog dialog;

    public RegionAddCallback(LocationRegionFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onNext(Object value) {
        Region region = (Region) value;
        boolean contains = false;

        // Regions are matched by id, not by reference, because the server returns a new object.
        for (Region listItem : fragment.regions) {
            if (listItem.id == region.id) {
                contains = true;
                break;
            }
        }

        if (!contains) {
            fragment.regions.add(region);

            // The static current picker may be null; when it is, only the fragment's list is
            // updated.
            LocationPickerFragment current = LocationPickerFragment.current;
            if (current != null && current.selectedCity != null) {
                contains = false;

                for (Region r : current.selectedCity.regions) {
                    if (r.id == region.id) {
                        contains = true;
                        break;
                    }
                }
                if (!contains) {
                    current.selectedCity.regions.add(region);
                }
            }

            // The list items are rebuilt only when a region was actually added.
            fragment.items.clear();
            fragment.items.addAll(CallbackFactory.toListItems(fragment.regions));
            fragment.adapter.notifyDataSetChanged();
        }

        // The selection runs even when the region already existed, so creating a known region
        // still selects it. For example, if id 7 is already listed, nothing is added and row 7 is
        // selected.
        for (ListItem item : fragment.items) {
            Object value2 = item.value;
            if (value2 != null && ((Region) value2).id == region.id) {
                fragment.selectRegion(item);
                break;
            }
        }
    }

    @Override
    public void onError(String message) {
        Toast.makeText(fragment.requireContext(), R.string.no_connection_long,
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void onLoading(boolean loading) {
        // The dialog is dismissed on every loading callback whatever its value, and any exception
        // from dismiss is ignored.
        try {
            dialog.dismiss();
        } catch (Exception ignore) {
        }
    }
}
