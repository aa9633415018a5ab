/*
 * Full-screen side panel that lists regions, each with its own nested list of districts, for
 * building a location filter. Checked state is seeded from selectedRegionIds and
 * selectedDistrictIds and gathered into selectedRegions and selectedDistricts as the rows bind.
 * applyFilter hands both lists to the FilterFragment behind the listener, rebuilds that fragment's
 * chips and count text, notifies it and closes the panel. Per-row check listeners receive the
 * adapter or holder that created them, and those reach this dialog through their outer-instance
 * fields.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.DistrictBinding;
import app.databinding.FilterSettingsBinding;
import app.databinding.RegionListBinding;
import app.databinding.RegionPickerBinding;
import app.ui.adapter.BaseBindingAdapter;
import app.filter.ui.ChipRemoveClickListener;
import app.filter.ui.FilterFragment;
import app.filter.ui.RegionSelectionListener;

import com.google.android.material.chip.Chip;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.District;
import com.lanridex.gartetia.model.Region;

import java.util.ArrayList;
import java.util.List;

public class LocationFilterDialog extends FullScreenDialogFragment {

    public RegionListBinding binding;
    /**
     * Ids of the districts to show as checked. This must be non-null before the region list binds,
     * because RegionAdapter.onBind calls contains on it.
     */
    public List<Long> selectedDistrictIds;
    /**
     * The region rows to display; onViewCreated replaces a null value with an empty list.
     */
    public List<Region> regions;
    /**
     * Must be a RegionSelectionListener by the time applyFilter runs, because applyFilter casts it
     * to reach the FilterFragment.
     */
    public OnLocationFilterListener listener;
    /**
     * Ids of the regions shown as checked; a null value is treated as none.
     */
    public List<Long> selectedRegionIds;
    /**
     * Filled in onViewCreated with every region whose id appears in selectedRegionIds.
     */
    public List<Region> selectedRegions = new ArrayList<>();
    public List<District> selectedDistricts = new ArrayList<>();

    /**
     * Static and given the dialog explicitly, so any listener holding the dialog can call it. The
     * FilterFragment receives the dialog's own list objects, not copies, so later changes to
     * either side are shared.
     */
    public static void applyFilter(LocationFilterDialog dialog) {
        OnLocationFilterListener listener = dialog.listener;
        List<Region> regions = dialog.selectedRegions;
        List<District> districts = dialog.selectedDistricts;
        FilterFragment filterFragment = ((RegionSelectionListener) listener).filter;
        filterFragment.selectedRegions = regions;
        filterFragment.selectedDistricts = districts;
        // Regions come first, then districts; the boolean marks region chips.
        ArrayList<FilterFragment.FilterSelection> items = new ArrayList<>();
        for (Region region : regions) {
            items.add(new FilterFragment.FilterSelection(region.id, region.name, true));
        }
        for (District district : districts) {
            items.add(new FilterFragment.FilterSelection(district.id, district.name, false));
        }
        // Chips and count text are rebuilt only while the FilterFragment has a binding, but the
        // lists are stored and its listener is notified either way.
        FilterSettingsBinding filterBinding = filterFragment.binding;
        if (filterBinding != null) {
            // Old chips are cleared first, so applying the filter again does not stack duplicate
            // chips.
            filterBinding.colorChips.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(filterFragment.binding.colorChips.getContext());
            for (FilterFragment.FilterSelection item : items) {
                // The chip is inflated with attachToRoot false so it takes the group's layout
                // params, and it is added explicitly further down.
                Chip chip = (Chip) inflater.inflate(R.layout.item_location_chip, filterFragment.binding.colorChips, false);
                chip.setText(item.name);
                chip.setCheckable(false);
                // Each chip's close icon holds the fragment, the selection item and the chip
                // itself, so one selection can be removed on its own.
                chip.setOnCloseIconClickListener(new ChipRemoveClickListener(filterFragment, item, chip));
                filterFragment.binding.colorChips.addView(chip);
            }
            // Example: with no regions and no districts the count shows tout in grey_80; with one
            // region selected it shows modifier in amberColor.
            if (filterFragment.selectedDistricts.size() == 0 && filterFragment.selectedRegions.size() == 0) {
                filterFragment.binding.countText.setText(R.string.tout);
                filterFragment.binding.countText.setTextColor(filterFragment.getResources().getColor(R.color.grey_80));
            } else {
                filterFragment.binding.countText.setText(R.string.modifier);
                filterFragment.binding.countText.setTextColor(filterFragment.getResources().getColor(R.color.amberColor));
            }
        }
        // This call runs after the chips are rebuilt, and it also runs when the binding is null.
        filterFragment.listener.onFilterChanged();
        // Any exception from dismiss is swallowed, so the filter has already been applied even
        // when the panel cannot close.
        try {

            dialog.dismiss();
        } catch (Exception e) {
            //ignored
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.AppTheme_DialogFullScreen_Smooth);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RegionListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_localisation_filter, container, false);
        binding.backButton.setOnClickListener(new CancelClickListener4(this));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sets the window to the side-menu width at full height and pins it to the end edge,
        // turning the full-screen dialog into a side panel; when there is no window, sizing is
        // skipped.
        Window window = requireDialog().getWindow();
        if (window != null) {
            window.setLayout(requireContext().getResources().getDimensionPixelSize(R.dimen.width_side_menu_filter), LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.END);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Null inputs become empty lists so the loop below and the adapter can run over them.
        if (regions == null) {
            regions = new ArrayList<>();
        }
        if (selectedRegionIds == null) {
            this.selectedRegionIds = new ArrayList<>();
        }
        for (Region region : regions) {
            // The assignment sits inside the condition, so each region's selected flag is reset to
            // match the ids. Example: ids [2] with regions 1, 2 and 3 leaves only region 2
            // selected and collected.
            if (region.selected = selectedRegionIds.contains(region.id)) {
                this.selectedRegions.add(region);
            }
        }
        binding.regionList.setItemViewBoundListener(new RegionAdapter());
        binding.setRegions(regions);
    }

    /**
     * Binds the region rows: marks their selected districts and wires the region and district
     * check boxes to this dialog.
     */
    public class RegionAdapter extends BaseBindingAdapter.ItemBindListener {
        public final LocationFilterDialog dialog = LocationFilterDialog.this;

        /**
         * Runs for each region position and sets every district's selected flag from
         * selectedDistrictIds before collecting the checked ones.
         */
        @Override
        public void onBind(ViewDataBinding binding, int position) {
            List<District> districts = regions.get(position).districts;
            for (District district : districts) {
                // Runs on every bind; a district already in selectedDistricts is not added
                // again.
                if ((district.selected = selectedDistrictIds.contains(district.id)) && !selectedDistricts.contains(district)) {
                    selectedDistricts.add(district);
                }
            }
        }

        @Override
        public void onBindItem(ViewDataBinding viewDataBinding, int position) {
            RegionPickerBinding itemBinding = (RegionPickerBinding) viewDataBinding;
            Region region = regions.get(position);
            // A fresh listener is created on every bind, so a reused row reports for the region it
            // now shows.
            itemBinding.radioButton.setOnCheckedChangeListener(new RegionCheckListener(this, region));
            itemBinding.backButton.setOnClickListener(new InfoClickListener(itemBinding));
            // Each region row gets its own DistrictHolder, so district check changes carry the
            // region they belong to.
            itemBinding.regionList.setItemViewBoundListener(new DistrictHolder(region));
        }

        @Override
        public void onRecycle(ViewDataBinding viewDataBinding) {
            RegionPickerBinding itemBinding = (RegionPickerBinding) viewDataBinding;
            itemBinding.radioButton.setOnCheckedChangeListener(null);
        }

        /** Binds the district rows of one region. */
        public class DistrictHolder extends BaseBindingAdapter.ItemBindListener {
            public final RegionAdapter adapter = RegionAdapter.this;
            public final Region region;

            public DistrictHolder(Region region) {
                this.region = region;
            }

            @Override
            public void onBindItem(ViewDataBinding viewDataBinding, int position) {
                DistrictBinding districtBinding = (DistrictBinding) viewDataBinding;
                CheckBox checkBox = districtBinding.selectCheckBox;
                checkBox.setOnCheckedChangeListener(new DistrictCheckListener(this, region, position));
            }

            @Override
            public void onRecycle(ViewDataBinding viewDataBinding) {
                DistrictBinding districtBinding = (DistrictBinding) viewDataBinding;
                districtBinding.selectCheckBox.setOnCheckedChangeListener(null);
            }
        }
    }

    /**
     * Declares no methods; applyFilter additionally requires the implementation to be a
     * RegionSelectionListener.
     */
    public interface OnLocationFilterListener {
    }
}
