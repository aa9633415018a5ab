/*
 * Lists the regions of one city and drives the region step of the location picker. Regions come
 * from the fragment arguments. Selecting a region either fetches its districts first or, if they
 * are already known, pushes the region into the owning LocationPickerFragment. That fragment is
 * reached through listener and shows the districts on pager page 2. The add button goes to
 * RegionLocateClickListener, and geocoder is created here for location lookups. The regions list
 * and items list are kept in step by other classes, such as RegionAddCallback.
 */
package app.location;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.api.ListCallback;
import app.binding.LocationHelper;
import app.ui.adapter.LocationAdapter;
import app.ui.location.LocationPickerFragment;

import util.CallbackFactory;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.District;
import com.lanridex.gartetia.model.Region;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class LocationRegionFragment extends Fragment {

    public interface RegionListener {
    }

    public List<Region> regions = new ArrayList<>();
    public List<ListItem> items = new ArrayList<>();

    /**
     * When set, this must be a LocationPickerFragment, because notifyRegionSelected casts it.
     */
    public RegionListener listener;
    public LocationAdapter adapter;
    public LocationHelper geocoder;
    public boolean updating = false;
    public long cityId;

    public static LocationRegionFragment newInstance(long cityId, List<Region> regions) {
        Bundle args = new Bundle();
        args.putLong("city_id", cityId);
        args.putSerializable("regions", new ArrayList<>(regions));

        LocationRegionFragment fragment = new LocationRegionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            cityId = getArguments().getLong("city_id");
            // The key has no default value, so a Bundle without "city_id" yields 0.
            regions = (ArrayList<Region>) getArguments().getSerializable("regions");
        }

        items.clear();
        items.addAll(CallbackFactory.toListItems(regions));

        // requireContext is valid here because onCreate runs only after the fragment is attached.
        geocoder = new LocationHelper(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_location_region, container, false);

        //調整(未)選取之項目
        adapter = new LocationAdapter(items, new RegionSelectListener(this));

        adapter.showAddButton = true;
        adapter.selectedLocation = new RegionLocateClickListener(this);

        //RecyclerView
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.tag("LocationRegionFragment").d("onResume items count : %d", items.size());
        // This redraws all rows, so selection and disabled flags changed while paused are shown.
        adapter.notifyDataSetChanged();
    }

    public final void selectRegion(ListItem item) {
        Region region = (Region) item.value;

        // Other regions are deselected by reference, so exactly one region ends up selected.
        for (Region other : regions) {
            if (other != region) {
                other.selected = false;
                other.notifyChange();
            }
        }

        region.selected = true;
        region.notifyChange();

        // Districts are fetched only when the region reports some but none are loaded yet. A
        // region with districtCount 0 goes straight to notifyRegionSelected with its empty list.
        if (region.districtCount > 0 && region.districts.size() == 0) {
            region.setLoading(true);
            // While the request runs, every region's disabled flag is flipped to block further
            // taps.
            toggleRegionsEnabled();

            int position = regions.indexOf(region);
            adapter.notifyItemChanged(position);

            long regionId = region.id;

            // RegionDistrictCallback receives the fetched districts for this region.
            ApiClient.profileApi().getDistricts(regionId).enqueue(new ListCallback<>(new RegionDistrictCallback(this, region)));
        } else {
            notifyRegionSelected(region);
        }
    }

    public final void notifyRegionSelected(Region region) {
        if (listener != null) {
        	
            LocationPickerFragment lpf = (LocationPickerFragment) listener;
            
            // The region is linked to the picker's current city before becoming the selected
            // region.
            region.city = lpf.selectedCity;
            lpf.selectedRegion = region;
            
            // Any earlier district choice is cleared, because it belonged to the previously
            // selected region.
            if (lpf.selectedDistrict != null) {
                lpf.selectedDistrict.selected = false;
                lpf.selectedDistrict.notifyChange();
                lpf.selectedDistrict = null;
            }

            // Page 2 is the district page. With exactly 2 pages, a DistrictFragment is appended.
            // With more pages, the existing page at index 2 is updated in place. With fewer than 2
            // pages, nothing is added.
            int dFrag = lpf.fragments.size();
            if (dFrag == 2)
                lpf.fragments.add(DistrictFragment.newInstance(region.id, region.districts));
            else if (dFrag > 2) {
                DistrictFragment df = (DistrictFragment) lpf.fragments.get(2);
                List<District> districts = region.districts;
                df.districts.clear();
                df.districts.addAll(districts);
                df.districtItems.clear();
                // The item list is rebuilt from df.districts after the copy, so both lists hold
                // the new region's districts.
                df.districtItems.addAll(CallbackFactory.toListItems(df.districts));
                if (df.adapter != null)
                    df.adapter.notifyDataSetChanged();
            }
            
            lpf.pagerAdapter.notifyDataSetChanged();
            lpf.viewPager.setCurrentItem(2);
        }
    }

    /**
     * This flips each region's disabled flag rather than setting it. For example, enabled [A, B]
     * become disabled after one call, and a second call restores them.
     */
    public final void toggleRegionsEnabled() {
        for (Region region : regions) {
            region.disabled = !region.disabled;
            adapter.notifyItemChanged(regions.indexOf(region));
        }
    }
}
