/*
 * Full-screen dialog that walks the user through choosing a city, then a region, then a district,
 * with one pager tab per step. It shares an activity-scoped LocationViewModel with the pages, sets
 * the model's delivery flag from the arguments, and observes the region and district lists and the
 * three selections while its view exists. The pager adapter serves a mutable list of page
 * fragments. The dialog seeds that list with the city page and trims it when the user steps back.
 * Tab titles come from the current selections, so each change to the list rebuilds the tabs with
 * fresh names.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.databinding.TabbedPagerBinding;
import app.location.CityPickerBindingFragment;
import app.ui.dialog.FullScreenDialogFragment;
import app.binding.UiUtils;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.City;
import com.lanridex.gartetia.model.District;
import com.lanridex.gartetia.model.Region;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

public class LocationPickerDialog extends FullScreenDialogFragment {

    public TabbedPagerBinding binding;
    public LocationViewModel viewModel;
    public LocationPagerAdapter pagerAdapter;
    /**
     * Index of the tab shown before the latest page change; the change listener compares it with
     * the new position before overwriting it.
     */
    public int currentPage;

    /**
     * Packs the arguments; onCreate reads only the "delivery" flag, which defaults to false when
     * absent.
     */
    public static LocationPickerDialog newInstance(District returnDistrict, boolean isDelivery) {
        Bundle args = new Bundle();
        args.putSerializable("district", returnDistrict);
        args.putBoolean("delivery", isDelivery);
        LocationPickerDialog fragment = new LocationPickerDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        boolean isDelivery = args.getBoolean("delivery", false);
        // Scoped to the activity, so the picker pages and other fragments of the same activity
        // share this instance, and its loaded lists outlive this dialog.
        viewModel = new ViewModelProvider(requireActivity()).get(LocationViewModel.class);
        viewModel.delivery = isDelivery;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (TabbedPagerBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_location_picker_2, container, false);
        binding.toolbar.setNavigationOnClickListener(new CloseClickListener(this));

        pagerAdapter = new LocationPagerAdapter(getChildFragmentManager(), viewModel);
        binding.viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager makes the tabs follow the adapter, so every notifyDataSetChanged
        // below also recreates the tabs and re-reads getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // The first child of the TabLayout is expected to be the row holding the tab views; the
        // instanceof check skips the arrow dividers if it is anything else.
        View view = binding.tabLayout.getChildAt(0);
        if (view instanceof LinearLayout) {
            LinearLayout layout = (LinearLayout) view;
            layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            Drawable drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_keyboard_arrow_right);
            // mutate gives this drawable its own state, so the grey filter does not tint other
            // users of the same resource.
            drawable.mutate();
            drawable.setColorFilter(new PorterDuffColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.grey_40),
                    PorterDuff.Mode.SRC_IN));
            layout.setDividerDrawable(drawable);
            int padding = UiUtils.dpToPx(requireContext(), 8);
            layout.setDividerPadding(padding);
        }

        // Going back a tab drops the picker pages that follow it
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only a step back of exactly one tab trims the list, and the size checks keep
                // remove from throwing when the later page was never added. With three pages and
                // currentPage 2, selecting 1 removes index 2, and selecting 0 afterwards removes
                // index 1. A jump straight from 2 to 0 removes nothing.
                if (currentPage == 1 && position == 0) {
                    if (pagerAdapter.fragments.size() >= 2) {
                        pagerAdapter.fragments.remove(1);
                        pagerAdapter.notifyDataSetChanged();
                    }
                }

                if (currentPage == 2 && position == 1) {
                    if (pagerAdapter.fragments.size() >= 3) {
                        pagerAdapter.fragments.remove(2);
                        pagerAdapter.notifyDataSetChanged();
                    }
                }

                // Updated last because both checks above need the page that was showing before
                // this change.
                currentPage = position;
            }
        });
        // The pager starts with the city page as its only page.
        pagerAdapter.fragments.add(new CityPickerBindingFragment());
        pagerAdapter.notifyDataSetChanged();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observed with the view's lifecycle owner, so these observers are dropped when the view
        // is destroyed rather than piling up across recreations.
        viewModel.regions.observe(getViewLifecycleOwner(), new SecondStepResultObserver(this));
        viewModel.districts.observe(getViewLifecycleOwner(), new ThirdStepResultObserver(this));
        viewModel.selectedCity.observe(getViewLifecycleOwner(), new CityTitleObserver(this));
        viewModel.selectedRegion.observe(getViewLifecycleOwner(), new RegionTitleObserver(this));
        viewModel.selectedDistrict.observe(getViewLifecycleOwner(), new DistrictObserver(this));
    }

    /**
     * Serves pages straight from the public fragments list, so callers must change that list and
     * then call notifyDataSetChanged for the pager and tabs to follow.
     */
    public static class LocationPagerAdapter extends FragmentStatePagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();
        public final LocationViewModel viewModel;

        public LocationPagerAdapter(FragmentManager fm, LocationViewModel viewModel) {
            // With this behavior only the visible page reaches the resumed state; the others stop
            // at started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.viewModel = viewModel;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable @Override
        public CharSequence getPageTitle(int position) {
            // Each title shows the current choice for its step and falls back to a fixed label
            // while nothing is chosen; positions past 2 get an empty title.
            if (position == 0) {
                City city = viewModel.selectedCity.getValue();
                String cityTitle = city == null ?
                        "Ville" : city.name;
                return cityTitle;
            } else if (position == 1) {
                Region region = viewModel.selectedRegion.getValue();
                String regionTitle = region == null ?
                        "Arrondissement" : region.name;
                return regionTitle;
            } else if (position == 2) {
                District district = viewModel.selectedDistrict.getValue();
                String districtTitle = district == null ?
                        "Secteur" : district.name;
                return districtTitle;
            }
            return "";
        }
    }

}
