/*
 * Shows the city list through data binding, with the LocationViewModel feeding a LocationAdapter.
 * The view model is fetched in onCreate. onCreateView then wires observers for the loading flag
 * and the city list, attaches the adapter and asks for the cities.
 */
package app.location;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.adapter.LocationAdapter;
import app.databinding.ProgressListBinding;
import app.ui.location.LocationViewModel;

import com.lanridex.gartetia.R;
import androidx.databinding.DataBindingUtil;

public class CityPickerBindingFragment extends Fragment {


  public ProgressListBinding binding;
  public LocationAdapter adapter;
  public LocationViewModel viewModel;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Scoping the provider to the activity gives every fragment of that activity the same
    // LocationViewModel instance.
    ViewModelProvider provider = new ViewModelProvider(requireActivity());
    viewModel = provider.get(LocationViewModel.class);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_location_city, container, false);

    adapter = new LocationAdapter(new CityItemClickListener(this));

    View view = binding.getRoot();
    View progressView = view.findViewById(R.id.progress);

    // Both observers use the view lifecycle, so they stop receiving values once this view is
    // destroyed, even while the fragment itself lives on.
    viewModel.regionsLoading.observe(getViewLifecycleOwner(), new BooleanStateObserver(this));
    viewModel.cities.observe(getViewLifecycleOwner(), new LoadingStateObserver(this, progressView));

    binding.recyclerView.setAdapter(adapter);

    viewModel.loadCities();
    return binding.getRoot();
  }

}
