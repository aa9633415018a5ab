/*
 * Full-screen location picker whose city, region and district pages are kept in fragments and
 * shown through a ViewPager with linked tabs. Each child page gets this fragment as its selection
 * listener when it attaches. On view creation it either rebuilds all three pages from a district
 * passed in the arguments, when restoreSelection is set, or starts with the city page alone. The
 * static current points at the live instance between onCreate and onDestroy, and the delivery flag
 * from the arguments is passed on to the city page.
 */
package app.ui.location;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.binding.UiUtils;
import app.location.CityPickerFragment;
import app.location.DistrictFragment;
import app.location.LocationRegionFragment;
import app.ui.dialog.FullScreenDialogFragment;

import com.google.android.material.tabs.TabLayout;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.City;
import com.lanridex.gartetia.model.District;
import com.lanridex.gartetia.model.Region;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

public class LocationPickerFragment extends FullScreenDialogFragment implements CityPickerFragment.CitySelectionListener, LocationRegionFragment.RegionListener, DistrictFragment.DistrictSelectionListener {
    /**
     * Static switch read in onViewCreated; when it is true and the district has a region and a
     * city, the picker reopens on the saved district.
     */
    public static boolean restoreSelection = false;
    /**
     * Live instance, set in onCreate and cleared in onDestroy; null when no picker exists.
     */
    public static LocationPickerFragment current = null;

    public PickerListener listener;
    public PickerPagerAdapter pagerAdapter;
    public City selectedCity;
    public District selectedDistrict;
    public Region selectedRegion;
    public ViewPager viewPager;
    /**
     * Pages in order city, region, district; the adapter reads this list directly, so
     * notifyDataSetChanged must follow any change to it.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public boolean deliveryMode = false;

    /**
     * Pager backed by the fragments list; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the
     * visible page reaches the resumed state.
     */
    public class PickerPagerAdapter extends FragmentStatePagerAdapter {
        public PickerPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return LocationPickerFragment.this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return LocationPickerFragment.this.fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab titles show the current choice for each level and fall back to a plural label
            // when nothing is chosen; positions past 2 get an empty title.
            if (position == 0) {
                City city = LocationPickerFragment.this.selectedCity;
                return city == null ? "Villes" : city.name;
            } else if (position == 1) {
                Region region = LocationPickerFragment.this.selectedRegion;
                return region == null ? "Arrondissements" : region.name;
            } else if (position != 2) {
                return "";
            } else {
                District district = LocationPickerFragment.this.selectedDistrict;
                return district == null ? "Secteurs" : district.name;
            }
        }
    }

    public interface PickerListener {
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Wiring happens at attach time, so pages that the state adapter recreates also get their
        // listener.
        if (childFragment instanceof CityPickerFragment) {
            ((CityPickerFragment) childFragment).selectionListener = this;
        }
        if (childFragment instanceof LocationRegionFragment) {
            ((LocationRegionFragment) childFragment).listener = this;
        }
        if (childFragment instanceof DistrictFragment) {
            ((DistrictFragment) childFragment).listener = this;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates or fetches the activity-scoped LocationViewModel; the instance is not kept here.
        new ViewModelProvider(requireActivity()).get(LocationViewModel.class);
        // The district key is optional, but the arguments themselves are required, since
        // requireArguments below throws without them.
        if (getArguments() != null && getArguments().containsKey("district")) {
            this.selectedDistrict = (District) getArguments().getSerializable("district");
        }
        this.deliveryMode = requireArguments().getBoolean("delivery", false);
        current = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        current = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_location_picker_new, container, false);
        view.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(this));
        this.viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        PickerPagerAdapter pickerPagerAdapter = this.pagerAdapter = new PickerPagerAdapter(getChildFragmentManager());
        this.viewPager.setAdapter(pickerPagerAdapter);
        TabLayout it = (TabLayout) view.findViewById(R.id.tab_layout);
        it.setupWithViewPager(this.viewPager);
        // The tab strip is taken to be the TabLayout's first child; if it is not a LinearLayout,
        // the tabs simply get no dividers.
        View childAt = it.getChildAt(0);
        if (childAt instanceof LinearLayout) {
            LinearLayout tabStrip = (LinearLayout) childAt;
            // arrow dividers between the tabs
            tabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            Drawable divider = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_keyboard_arrow_right);
            // mutate gives this drawable its own state, so the grey filter does not reach other
            // uses of the same resource.
            divider.mutate();
            divider.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(requireContext(), R.color.grey_40), PorterDuff.Mode.SRC_IN));
            tabStrip.setDividerDrawable(divider);
            // Padding of 8 dp, converted to pixels for the current density.
            tabStrip.setDividerPadding(UiUtils.dpToPx(requireContext(), 8));
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restoration walks from the district to its region to its city and needs the city to have
        // at least one region.
        if (restoreSelection) {
            District district = this.selectedDistrict;
            if (district != null) {
                Region region = district.region;
                if (region != null) {
                    City city = region.city;
                    if (city != null) {
                        // For a district in region R of city C, the code marks C, R and the
                        // district as selected and builds three pages: the city page, a region
                        // page from C's id and regions, and a district page from R's id and
                        // districts. It then scrolls to page 2.
                        if (city.regions.size() > 0) {
                            city.setSelected(true);
                            this.selectedCity = city;
                            Region districtRegion = this.selectedDistrict.region;
                            this.selectedRegion = districtRegion;
                            districtRegion.selected = true;
                            districtRegion.notifyChange();
                            District selected = this.selectedDistrict;
                            selected.selected = true;
                            selected.notifyChange();
                            Bundle arguments = new Bundle();
                            arguments.putBoolean("delivery", this.deliveryMode);
                            Fragment cityPicker = new CityPickerFragment();
                            cityPicker.setArguments(arguments);
                            this.fragments.add(cityPicker);
                            this.fragments.add(LocationRegionFragment.newInstance(city.id, city.regions));
                            Region currentRegion = this.selectedRegion;
                            this.fragments.add(DistrictFragment.newInstance(currentRegion.id, currentRegion.districts));
                            this.pagerAdapter.notifyDataSetChanged();
                            this.viewPager.setCurrentItem(2, true);
                        }
                        // This return is reached whenever a city is found, so the default setup
                        // below runs only when restoreSelection is false or the district, its
                        // region or its city is null.
                        return;
                    }
                }
            }
        }
        // Default start: just the city page, with the delivery flag passed as its argument.
        Bundle arguments = new Bundle();
        arguments.putBoolean("delivery", this.deliveryMode);
        Fragment cityPicker = new CityPickerFragment();
        cityPicker.setArguments(arguments);
        this.fragments.add(cityPicker);
        this.pagerAdapter.notifyDataSetChanged();
    }
}
