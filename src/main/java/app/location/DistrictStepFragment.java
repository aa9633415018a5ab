/*
 * Shows the district step of the location flow. It takes LocationViewModel from the activity,
 * fills a LocationAdapter with the districts the view model publishes, and hands the adapter's
 * clicks and buttons to small listener classes that call back into this fragment.
 */
package app.location;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.databinding.ProgressListBinding2;
import app.ui.adapter.LocationAdapter;
import app.ui.location.LocationViewModel;

import com.lanridex.gartetia.R;
import androidx.lifecycle.ViewModelProvider;
import androidx.databinding.DataBindingUtil;

public class DistrictStepFragment extends Fragment {
    public ProgressListBinding2 binding;
    public LocationAdapter adapter;
    public LocationViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so every fragment of that activity gets the same view model and
        // its data.
        viewModel = new ViewModelProvider(requireActivity()).get(LocationViewModel.class);
        // Registered in onCreate, before any view exists, so child fragments attached at any later
        // point reach the listener.
        getChildFragmentManager().addFragmentOnAttachListener(new DistrictFragmentAttachListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ProgressListBinding2) DataBindingUtil.inflate(inflater, R.layout.fragment_location_region, container, false);
        adapter = new LocationAdapter(new DistrictItemClickListener(this));
        adapter.showAddButton = true;
        adapter.showAddSectorButton = true;
        adapter.selectedLocation = new DistrictDialogClickListener(this);
        binding.listView.setAdapter(adapter);
        // Tied to the view's lifecycle, so the observer stops when the view is destroyed and no
        // second observer piles up when the view is created again.
        viewModel.districts.observe(getViewLifecycleOwner(), new DistrictsObserver(this));

        return binding.getRoot();
    }
}
