/*
 * Lists the regions of the selected city from the activity-scoped LocationViewModel. Tapping a row
 * selects that region and starts loading its districts. The add button is reused to locate the
 * user instead. Observers bound to the view lifecycle drive both the rows and the loading flag.
 */
package app.location;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.binding.LocationHelper;
import app.databinding.ProgressListBinding2;
import app.ui.adapter.LocationAdapter;
import app.ui.location.LocationViewModel;

import com.lanridex.gartetia.R;

public class RegionFragment extends Fragment {

    /**
     * Scoped to the activity, so other fragments of the same activity share its selections and
     * loaded lists.
     */
    public LocationViewModel viewModel;
    public LocationHelper geocoder;
    public ProgressListBinding2 binding;
    public LocationAdapter adapter;
    /**
     * Written by LocationStateListener with the location consent result.
     */
    public boolean loading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(requireActivity()).get(LocationViewModel.class);

        geocoder = new LocationHelper(requireContext());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //loading view等
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_location_region, container, false, null);
        //点击
        adapter = new LocationAdapter(new RegionItemClickListener(this));

        // The add button is shown, but its tap handler is the locate listener, so it requests the
        // user's position rather than adding a region.
        adapter.showAddButton = true;
        adapter.selectedLocation = new LocateClickListener(this);

        binding.listView.setAdapter(adapter);

        // These observers are registered after the adapter exists because RegionsObserver submits
        // rows to it. getViewLifecycleOwner stops them when the view is destroyed and prevents
        // duplicates when the view is recreated.
        viewModel.districtsLoading.observe(getViewLifecycleOwner(), new ProgressObserver(this));
        viewModel.regions.observe(getViewLifecycleOwner(), new RegionsObserver(this));

        return binding.getRoot();
    }
}
