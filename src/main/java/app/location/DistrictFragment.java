/*
 * Shows the districts of one region as a list and turns a tapped district into the current
 * selection. The region id and district list arrive as fragment arguments, are read in onCreate
 * and are wrapped as list items for the adapter. When a district is picked, the owning
 * LocationPickerFragment, reached through listener, gets the district. If the picker has its own
 * listener, the district, region and city are copied onto the activity's user and the picker is
 * dismissed. Other code may replace districts and districtItems and then refresh adapter.
 */
package app.location;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.LocationAdapter;
import app.ui.dialog.DistrictDialog;
import app.ui.listeners.UserActivityHolder;
import app.ui.location.LocationPickerFragment;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.UserActivity;
import com.lanridex.gartetia.model.District;

import java.util.ArrayList;
import java.util.List;
import util.CallbackFactory;

public class DistrictFragment extends Fragment {
    public static final int DEFAULT_REGION_ID;
    /**
     * Read from the arguments in onCreate. It is -1 when the key is absent and 0 if there were no
     * arguments at all.
     */
    public long regionId;
    public List<District> districts = new ArrayList<>();
    public List<ListItem> districtItems = new ArrayList<>();
    /**
     * Must be a LocationPickerFragment when it is set, because onDistrictSelected casts it to that
     * type.
     */
    public DistrictSelectionListener listener;
    public LocationAdapter adapter;

    static {
        DEFAULT_REGION_ID = 0;
    }

    public static DistrictFragment newInstance(long regionId, List<District> districts) {
        Bundle arguments = new Bundle();
        arguments.putLong("region_id", regionId);
        // A new ArrayList is made so the Bundle holds a Serializable list, whatever List type the
        // caller passes.
        arguments.putSerializable("districts", new ArrayList(districts));
        DistrictFragment fragment = new DistrictFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Every DistrictDialog attached as a child, including one restored after recreation, is
        // given a listener pointing back at this fragment.
        if (childFragment instanceof DistrictDialog) {
            ((DistrictDialog)childFragment).listener = new DistrictSelectListener(this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            this.regionId = getArguments().getLong("region_id", -1);
            // This replaces the initial empty list with the list stored in the arguments.
            this.districts = (ArrayList)getArguments().getSerializable("districts");
        }

        // The list is cleared before it is filled, so a repeated onCreate does not duplicate
        // items.
        this.districtItems.clear();
        this.districtItems.addAll(CallbackFactory.toListItems(this.districts));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_location_region, container, false);
        // Row taps go to CityRegionClickListener, and the add button goes to
        // AddDistrictClickListener.
        adapter = new LocationAdapter(districtItems, new CityRegionClickListener(this));
        adapter.showAddButton = true;
        adapter.showAddSectorButton = true;
        adapter.selectedLocation = new AddDistrictClickListener(this);
        RecyclerView districtView = root.findViewById(R.id.recycler_view);
        districtView.setHasFixedSize(false);
        districtView.setAdapter(adapter);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This redraws all rows so that selection flags changed while the fragment was paused
        // become visible.
        adapter.notifyDataSetChanged();
    }

    public final void onDistrictSelected(ListItem item) {
        District district = (District)item.value;

        // Every other district is deselected by reference comparison, leaving at most one
        // selected. For example, with districts [A, B, C], picking B clears A and C.
        for (District region : districts) {
            if (region != district) {
                boolean boolArg = false;
                region.selected = boolArg;
                region.notifyChange();
            }
        }

        district.selected = true;
        district.notifyChange();

        if (listener != null) {
            LocationPickerFragment picker = (LocationPickerFragment) listener;
            // The district's region is set here, before the user fields below read
            // district.region.city and cityId.
            district.region = picker.selectedRegion;
            picker.selectedDistrict = district;
            picker.pagerAdapter.notifyDataSetChanged();

            if (picker.listener != null) {
                // This static flag is set before the user is updated and the picker is dismissed.
                LocationPickerFragment.restoreSelection = true;
                UserActivity activity = ((UserActivityHolder) picker.listener).activity;
                activity.user.district = district;
                activity.user.districtId = district.id;
                // The selected district's name is written into the maxPriceInput field of the
                // activity's binding.
                activity.binding.maxPriceInput.setText(activity.user.getDistrictName());
                activity.user.city = district.region.city;
                activity.user.cityId = district.region.cityId;
                activity.user.region = district.region;
                activity.user.regionId = district.regionId;

                // If dismissing fails, the exception is swallowed, and the user changes above are
                // still kept.
                try {
                    picker.dismiss();
                } catch (Exception ignore) {
                }
            }

        }

    }

    public interface DistrictSelectionListener {
    }
}
