/*
 * A fragment that holds the search filter state and builds its controls. Its fields are public and
 * shared: the separate listener classes read and write the selection lists and flags directly,
 * then call listener.onFilterChanged. onAttach must supply the listener before any control is
 * touched. onCreateView creates the binding. bindFilterData stores the server data and fills the
 * brand, condition and meta chips from it. Price fields are read from the inputs on demand rather
 * than stored.
 */
package app.filter.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.binding.UiUtils;
import app.databinding.ChipBinding;
import app.databinding.FilterSettingsBinding;
import app.databinding.MetaBinding2;
import app.ui.adapter.BaseBindingAdapter;

import com.google.android.material.chip.Chip;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.AnnonceMeta;
import com.lanridex.gartetia.model.Brand;
import com.lanridex.gartetia.model.Category;
import com.lanridex.gartetia.model.District;
import com.lanridex.gartetia.model.Etat;
import com.lanridex.gartetia.model.FilterData;
import com.lanridex.gartetia.model.Meta;
import com.lanridex.gartetia.model.Region;

import java.util.ArrayList;
import java.util.List;
import androidx.databinding.DataBindingUtil;

public class FilterFragment extends Fragment {

    /**
     * The binding is null until onCreateView runs; bindFilterData and the price parsers check for
     * this.
     */
    public FilterSettingsBinding binding;
    /**
     * Set in onAttach from the host context. Every listener calls it after a change.
     */
    public OnFilterChangeListener listener;
    /**
     * Null until bindFilterData runs, and nulled again by a category pick; the pickers open only
     * while it is set.
     */
    public FilterData filterData;

    /**
     * A null id means no category filter. CategoryPickerClickListener passes it to the dialog as
     * -1.
     */
    public Long selectedCategoryId;
    public Category selectedCategory;
    /**
     * Kept in step with selectedAnnonceIds by AnnonceMetaChipListener. Objects and ids are added
     * and removed together.
     */
    public final List<AnnonceMeta> selectedAnnonceMetas = new ArrayList<>();
    public final List<Long> selectedAnnonceIds = new ArrayList<>();
    /**
     * The region id and object lists, and the district id and object lists, are each filled as
     * pairs. RegionSelectionListener clears all four before refilling one pair.
     */
    public final List<Long> selectedRegionIds = new ArrayList<>();
    public final List<Long> selectedDistrictIds = new ArrayList<>();
    /**
     * Read when brand chips are rebuilt to restore their checked state.
     */
    public final List<Long> selectedBrandIds = new ArrayList<>();
    public final List<Long> selectedEtatIds = new ArrayList<>();
    public List<Region> selectedRegions = new ArrayList<>();
    public List<District> selectedDistricts = new ArrayList<>();

    /**
     * These Boolean flags use null for "no constraint". The listeners set only true or null, never
     * false.
     */
    public Boolean promoFlag;
    public Boolean featuredFlag;
    public Boolean urgentFlag;
    /**
     * onCreateView reads this, so it must be set before the view is created to hide the category
     * controls. Reset also keeps the category when this is false.
     */
    public boolean categoryFilterEnabled = true;

    // Flag to prevent chip listeners from firing during a reset operation
    public boolean isClearing = false;

    /**
     * The host context must implement OnFilterChangeListener; any other host makes attach fail
     * with a RuntimeException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFilterChangeListener) {
            this.listener = (OnFilterChangeListener) context;
        } else {
            throw new RuntimeException("Parent Activity of FIlterFragment must implement OnFilterChangeListener interface");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FilterSettingsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_filter, container, false);

        // Tapping the count text opens the region/district picker.
        binding.countText.setOnClickListener(new RegionPickerClickListener(this));

        if (!categoryFilterEnabled) {
            binding.titleText.setVisibility(View.GONE);
            binding.sizeChips.setVisibility(View.GONE);
        }
        binding.titleText.setOnClickListener(new CategoryPickerClickListener(this));

        // promoToggle drives featuredFlag and notifyToggle drives urgentFlag through their
        // listeners.
        binding.promoToggle.setOnCheckedChangeListener(new FlagCheckedListener(this));
        binding.deliveryToggle.setOnCheckedChangeListener(new SelectionToggleListener(this));
        binding.notifyToggle.setOnCheckedChangeListener(new OptionCheckedListener(this));

        // Each meta row is filled from filterData.metas at its position, so rows are bound only
        // after bindFilterData has set filterData and the metas.
        binding.resultList.setItemViewBoundListener(new BaseBindingAdapter.ItemBindListener() {
            @Override
            public void onBindItem(ViewDataBinding itemBinding, final int position) {
                MetaBinding2 metaBinding = (MetaBinding2) itemBinding;
                Meta meta = filterData.metas.get(position);
                // Rows can be rebound, so old chips are removed before new ones are inflated.
                metaBinding.chipGroup.removeAllViews();

                for (AnnonceMeta m : meta.annonceMetas) {
                    ChipBinding chipBinding = (ChipBinding) DataBindingUtil.inflate(inflater, R.layout.item_filter_meta_item, metaBinding.chipGroup, false);
                    String data = m.value;
                    if (meta.suffix != null) {
                        // The suffix is appended after a space. For example, value "42" with
                        // suffix "cm" shows "42 cm".
                        data = new StringBuilder().append(data).append(" ").append(meta.suffix).toString();
                    }
                    chipBinding.chip.setText(data);
                    // setChecked runs before the listener is attached, so restoring a checked
                    // state does not add the meta twice or notify.
                    chipBinding.chip.setChecked(selectedAnnonceIds.contains(m.id));
                    int padding = UiUtils.dpToPx(chipBinding.chip.getContext(), 5);
                    chipBinding.chip.setPadding(padding, 0, padding, 0);
                    chipBinding.chip.setOnCheckedChangeListener(new AnnonceMetaChipListener(FilterFragment.this, m));
                    metaBinding.chipGroup.addView(chipBinding.chip);
                }
            }
        });

        binding.applyButton.setOnClickListener(new ApplyClickListener(this));
        binding.resetButton.setOnClickListener(new ResetClickListener(this));

        return binding.getRoot();
    }

    /**
     * Returns null when there is no view, the input is empty, or the text is not only digits. For
     * example, "12.5" and "-3" both give null, while "250" gives 250.
     */
    public Long parseMinPrice() {
        if (binding == null || TextUtils.isEmpty(binding.minPriceInput.getText())) {
            return null;
        }
        String s = binding.minPriceInput.getText().toString();
        if (!s.matches("\\d+")) {
            return null;
        }
        // Digits past the long range do not fit a Long, so they give null.
        try {
            return Long.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public Long parseMaxPrice() {
        if (binding == null || TextUtils.isEmpty(binding.maxPriceInput.getText())) {
            return null;
        }
        String s = binding.maxPriceInput.getText().toString();
        if (!s.matches("\\d+")) {
            return null;
        }
        try {
            return Long.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Each id is narrowed to an int with intValue; ids outside the int range wrap around.
     */
    public List<Integer> getEtatIds() {
        List<Integer> ids = new ArrayList<>();
        for (Long l : selectedEtatIds) {
            ids.add(Integer.valueOf(l.intValue()));
        }
        return ids;
    }

    /**
     * Returns true on the first active filter it finds. It checks the category, featured and promo
     * flags, the district, meta, region, brand and condition lists, and both price inputs.
     */
    public boolean hasActiveFilters() {
        if (this.selectedCategoryId != null) {
            return true;
        }
        Boolean bool = this.featuredFlag;
        if (bool != null && bool.booleanValue()) {
            return true;
        }
        Boolean bool2 = this.promoFlag;
        if (bool2 != null && bool2.booleanValue()) {
            return true;
        }
        if (this.selectedDistrictIds.size() > 0 || this.selectedAnnonceMetas.size() > 0 || this.selectedRegionIds.size() > 0 || !this.selectedBrandIds.isEmpty() || !this.selectedEtatIds.isEmpty() || parseMinPrice() != null || parseMaxPrice() != null) {
            return true;
        }
        return false;
    }

    /**
     * The data is stored even without a view. Chips are built only when a binding exists.
     */
    public void bindFilterData(FilterData filterData) {
        this.filterData = filterData;

        if (binding != null) {
            if (binding != null) {
                // The brand bar is hidden when there are no brands, so an empty chip group is
                // never shown.
                if (filterData.brands.isEmpty()) {
                    binding.topBar.setVisibility(View.GONE);
                } else {
                    binding.topBar.setVisibility(View.VISIBLE);
                }
                LayoutInflater inflater = LayoutInflater.from(binding.brandChips.getContext());
                // Old chips are cleared first so binding the data again does not duplicate them.
                binding.brandChips.removeAllViews();
                for (Brand brand : this.filterData.brands) {
                    Chip chip = (Chip) inflater.inflate(R.layout.item_brand_filter, binding.brandChips, false);
                    chip.setText(brand.name);
                    binding.brandChips.addView(chip);
                    boolean selected = false;
                    for (long selectedId : selectedBrandIds) {
                        if (selectedId == brand.id) {
                            selected = true;
                            break;
                        }
                    }
                    chip.setCheckable(true);
                    // The checked state is set before BrandToggleListener is attached, so
                    // restoring a selection does not fire it.
                    chip.setChecked(selected);
                    chip.setOnCheckedChangeListener(new BrandToggleListener(this, brand));
                }
            }
            if (binding != null) {
                if (filterData.etats.isEmpty()) {
                    binding.bottomBar.setVisibility(View.GONE);
                } else {
                    binding.bottomBar.setVisibility(View.VISIBLE);
                }
                LayoutInflater inflater = LayoutInflater.from(binding.categoryChips.getContext());
                binding.categoryChips.removeAllViews();
                for (Etat etat : this.filterData.etats) {
                    // Condition chips reuse the brand chip layout but go into the categoryChips
                    // group.
                    Chip chip = (Chip) inflater.inflate(R.layout.item_brand_filter, binding.categoryChips, false);
                    chip.setText(etat.title);
                    binding.categoryChips.addView(chip);
                    boolean selected = false;
                    for (long selectedId : selectedEtatIds) {
                        if (selectedId == etat.id) {
                            selected = true;
                            break;
                        }
                    }
                    chip.setCheckable(true);
                    // As with brands, the listener is attached after restoring the checked state,
                    // so EtatCheckedListener does not fire here.
                    chip.setChecked(selected);
                    chip.setOnCheckedChangeListener(new EtatCheckedListener(this, etat));
                }
            }

            // Passing the metas to the binding drives the resultList rows bound above.
            binding.setMetas(filterData.metas);
        }
    }

    /**
     * Implemented by the host context and called after every filter edit.
     */
    public interface OnFilterChangeListener {
        void onFilterChanged();
    }

    /**
     * Describes one location chip: an id with a display name, and isRegion telling whether the id
     * names a region or a district.
     */
    public static class FilterSelection {
        public long id;
        public boolean isRegion;
        public String name;

        public FilterSelection(long id, String name, boolean isRegion) {
            this.id = id;
            this.name = name;
            this.isRegion = isRegion;
        }
    }
}
