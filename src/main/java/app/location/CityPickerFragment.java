/*
 * First page of a location picker: it lists cities and, when one is chosen, makes sure its regions
 * are loaded and moves the enclosing LocationPickerFragment to its region page. Cities arrive
 * through the shared LocationViewModel into a static list. showCities turns them into adapter
 * items and may preselect the user's city. chooseCity fetches missing regions, and selectCity
 * resets the later pages.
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
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.LocationAdapter;
import app.api.ApiClient;
import app.api.ListCallback;
import app.ui.location.LocationPickerFragment;
import app.ui.location.LocationViewModel;
import app.api.callback.BaseNetworkCall;
import app.binding.PreferenceHelper;
import app.binding.UiUtils;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.City;
import com.lanridex.gartetia.model.District;
import com.lanridex.gartetia.model.Region;
import com.lanridex.gartetia.model.User;

import java.util.ArrayList;
import java.util.List;
import util.CallbackFactory;

public class CityPickerFragment extends Fragment {

  /**
   * Static, so the list outlives any single fragment instance; it is emptied before each
   * successful load is handed on.
   */
  public static final List<City> cities = new ArrayList<>();

  public LocationAdapter adapter;

  /**
   * Items built from cities by showCities; the adapter is given a copy of this list, not the list
   * itself.
   */
  public final List<ListItem> regionItems = new ArrayList<>();

  public RecyclerView recyclerView;
  public LocationViewModel viewModel;
  public CitySelectionListener selectionListener;
  public View progressView;
  public View offlineView;
  public View indicatorView;
  public boolean hasPendingSelection = false;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ViewModelProvider  provider = new ViewModelProvider (requireActivity());
    viewModel = provider.get(LocationViewModel.class);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_location_city, container, false);
    progressView = view.findViewById(R.id.progress);
    offlineView = view.findViewById(R.id.lyt_offline);
    indicatorView = view.findViewById(R.id.lyt_indicator);
    indicatorView.setVisibility(View.GONE);

    // The retry button in the offline layout is wired to NextStepClickListener.
    view.findViewById(R.id.btn_retry).setOnClickListener(new NextStepClickListener(this));

    recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
    adapter = new LocationAdapter(new CityClickListener(this));
    recyclerView.setAdapter(adapter);
    recyclerView.setHasFixedSize(false);
    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    viewModel.loadCities();
    // The loaded cities go through the retry's callback; cleared first, as the list is shared.
    viewModel.cities.observe(getViewLifecycleOwner(), resource -> {
      if (resource.isSuccess()) {
        cities.clear();
        CityLoadCallback shown = new CityLoadCallback(this);
        shown.onLoading(false);
        shown.onSuccess(resource.data);
      }
    });
  }

  public final void selectCity(City city) {
    CitySelectionListener listener = selectionListener;
    // Without a listener nothing happens. The listener is cast to LocationPickerFragment, so it
    // must be one.
    if (listener != null) {
      LocationPickerFragment picker = (LocationPickerFragment) listener;
      picker.selectedCity = city;
      // a new city invalidates the region and district chosen before
      Region region = picker.selectedRegion;
      if (region != null) {
        region.selected = false;
        region.notifyChange();
        picker.selectedRegion = null;
      }
      District district = picker.selectedDistrict;
      if (district != null) {
        district.selected = false;
        district.notifyChange();
        picker.selectedDistrict = null;
      }
      // Example: with pages city, region and district, the district page at index 2 is dropped.
      // That leaves two pages, so the region page is refilled below. With only the city page, a
      // new region page is appended instead.
      if (picker.fragments.size() > 2) {
        picker.fragments.remove(2);
      }
      if (picker.fragments.size() == 1) {
        picker.fragments.add(LocationRegionFragment.newInstance(city.id, city.regions));
      } else if (picker.fragments.size() > 1) {
        LocationRegionFragment regionPicker = (LocationRegionFragment) picker.fragments.get(1);
        List<Region> regions = city.regions;
        // The region page's regions and its list items are both replaced, which keeps them in
        // step; its adapter is notified only if it exists.
        regionPicker.regions.clear();
        regionPicker.regions.addAll(regions);
        regionPicker.items.clear();
        regionPicker.items.addAll(CallbackFactory.toListItems(regions));
        if (regionPicker.adapter != null)
          regionPicker.adapter.notifyDataSetChanged();
      }
      picker.pagerAdapter.notifyDataSetChanged();
      picker.viewPager.setCurrentItem(1);
    }
  }

  public final void showCities() {
    City selectedCity = null;
    if (Application.isLoggedIn()) {
      PreferenceHelper helper = PreferenceHelper.getInstance(requireContext());
      User user = helper.getUser();
      if (user != null) {
        // preselect the city stored in the user's profile
        for (City city : cities) {
          // If several cities match, each is marked selected and the last one becomes
          // selectedCity.
          if (user.cityId != null && user.cityId == city.id) {
            city.setSelected(true);
            selectedCity = city;
          }
        }
      }
    }
    regionItems.clear();
    regionItems.addAll(CallbackFactory.toListItems(cities));
    // A new list instance is submitted because regionItems is edited in place, and the differ
    // skips a list identical to the one it already holds.
    adapter.differ.submitList(new ArrayList<>(regionItems));
    if (selectedCity != null) {
      chooseCity(selectedCity);
    }
  }

  public final void chooseCity(City city) {
    // Regions are fetched only when the city reports some but none are loaded. Example:
    // regionCount 3 with an empty list triggers the request, while regionCount 0 goes straight to
    // selectCity.
    if (city.regionCount > 0 && city.regions.size() == 0) {
      city.setLoading(true);
      // This toggle and the one in onLoading flip every city's disabled flag twice, which restores
      // the prior state once the request ends.
      toggleCitiesEnabled();
      int indexOf = cities.indexOf(city);
      adapter.notifyItemChanged(indexOf);
      ApiClient.profileApi().getRegions(city.id).enqueue(new ListCallback(
          new BaseNetworkCall<Region>() {
            @Override
            public void onSuccess(List<Region> data) {
              // The fetched regions are stored on the city, so choosing it again skips the
              // request, unless the list came back empty.
              city.regions = data;
              selectCity(city);
            }

            @Override
            public void onError(String error) {
              UiUtils.showToast(requireContext(), "Impossible de se connecter au serveur.");
            }

            // Whatever the loading value, this clears the city's loading mark and flips the cities
            // back.
            @Override
            public void onLoading(boolean loading) {
              city.setLoading(false);
              toggleCitiesEnabled();
            }
          }
      ));
    } else {
      selectCity(city);
    }
  }

  public final void toggleCitiesEnabled() {
    // Each city's index in cities is used as the adapter position, so the cities list and the
    // adapter items must share one order.
    for (City city : cities) {
      city.disabled = !city.disabled;
      int index = cities.indexOf(city);
      adapter.notifyItemChanged(index);
    }
  }

  public interface CitySelectionListener {


  }

}
