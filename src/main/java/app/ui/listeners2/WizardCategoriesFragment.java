/*
 * Two-stage wizard step that chooses categories and then brands. onResume loads the main
 * categories once, and taps in the first grid toggle categories into userMeta and
 * selectedCategories. The first Next press shows the selected categories with a trailing edit
 * entry, hides the grid and loads brands for the checked ids. The second press sends the category
 * ids and the checked brand ids to the host. The edit entry returns to the first stage, and
 * loadBrands reuses the cached brands while the checked set is unchanged.
 */
package app.ui.listeners2;

import timber.log.Timber;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.binding.UiUtils;
import app.databinding.BrandCategoryBinding;
import app.ui.adapter.BaseBindingAdapter;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.chip.ChipGroup;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Brand;
import com.lanridex.gartetia.model.Category;
import com.lanridex.gartetia.model.UserMeta;

import java.util.ArrayList;
import java.util.List;

public class WizardCategoriesFragment extends Fragment implements View.OnClickListener {
    public static final int UNSET_ID = 0;

    /**
     * Every category received, in arrival order; loadBrands scans it for checked entries.
     */
    public final ArrayList<Category> allCategories = new ArrayList<>();
    /**
     * Its categories list holds the checked ids and is what the host finally receives.
     */
    public final UserMeta userMeta = new UserMeta();
    /**
     * Checked categories shown in the second stage; during that stage it also holds one trailing
     * null for the edit entry.
     */
    public final List<Category> selectedCategories = new ArrayList<>();
    /**
     * Brands from the latest fetch; it is cleared before each new fetch and stays empty after a
     * failed one.
     */
    public final List<Brand> brands = new ArrayList<>();
    public WizardHost listener;
    public BrandCategoryBinding binding;
    /**
     * Set before the request is sent, so onResume requests categories only once per fragment
     * instance, even if that request fails.
     */
    public boolean categoriesLoaded = false;
    public View progressView;
    /**
     * False in the category stage and true in the brand stage; it decides what Next does.
     */
    public boolean loadingMore;
    /**
     * Checked category ids of the last brand request, compared to avoid fetching the same brands
     * again.
     */
    private ArrayList<Long> brandCategoryIds;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        listener = (WizardHost) context;
    }

    @Override
    public void onClick(View view) {
        // Brand stage: only checked brands, in list order, are sent along with
        // userMeta.categories.
        if (loadingMore) {
            ArrayList<Long> brands = new ArrayList<>();
            for (Brand brand : this.brands) {
                if (!brand.isChecked()) continue;
                brands.add(brand.id);
            }
            listener.onCategoriesSelected(userMeta.categories, brands);
        } else {
            loadingMore = true;
            // EditPreferenceClickListener removes the last element, so this null must remain the
            // final entry.
            selectedCategories.add(null);
            binding.setCategoriesSecond(selectedCategories);
            binding.categoriesFirstView.setVisibility(View.GONE);
            loadBrands();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wizard_categories, container, false);
        binding.selectedCategoriesView.setLayoutManager(new FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP));
        binding.selectedCategoriesView.setItemTypeHandler(new BaseBindingAdapter.ViewTypeProvider() {
            @Override
            public int getViewType(int position) {
                // A null item gets the edit layout and any other item the preference layout; the
                // layout id doubles as the view type, which is why getLayoutForType returns it
                // unchanged.
                return binding.selectedCategoriesView.getAdapter().getItem(position) == null ? R.layout.item_user_pref_edit : R.layout.item_user_preference;
            }

            @Override
            public int getLayoutForType(int type) {
                return type;
            }
        });
        binding.selectedCategoriesView.setOnItemClickListener(new EditPreferenceClickListener(this));
        FlexboxLayoutManager categoriesLayoutManager = new FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP);
        categoriesLayoutManager.setJustifyContent(JustifyContent.CENTER);
        binding.categoriesFirstView.setLayoutManager(categoriesLayoutManager);
        binding.categoriesFirstView.setOnItemClickListener(new CategoryToggleListener(this));
        FlexboxLayoutManager brandsLayoutManager = new FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP);
        brandsLayoutManager.setJustifyContent(JustifyContent.CENTER);
        binding.brandsView.setLayoutManager(brandsLayoutManager);
        binding.brandsView.setOnItemClickListener(new BaseBindingAdapter.PositionListener() {
            @Override
            public void onPositionChanged(int position) {
                Brand item = (Brand) binding.brandsView.getAdapter().getItem(position);
                // Toggles the brand's selection from its current isChecked value, which onClick
                // later reads to collect brand ids.
                item.setSelected(!item.isChecked());
                binding.brandsView.getAdapter().notifyItemChanged(position);

            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!categoriesLoaded) {
            categoriesLoaded = true;
            BaseNetworkCall<Category> callback = new CategoryLoadCallback(this);
            ApiClient.profileApi().getMainCategories().enqueue(new ListCallback<>(callback));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressView = view.findViewById(R.id.progress);
        ChipGroup chipGroup = view.findViewById(R.id.chip_category);

        // Next is handled by this fragment's onClick.
        view.findViewById(R.id.btnNext).setOnClickListener(this);
    }

    public final void loadBrands() {
        // Ids of checked categories in allCategories order; for example, categories 4 and 9
        // checked give [4, 9], and because the order is stable the equality check below can match.
        ArrayList<Long> ids = new ArrayList<>();
        for (Category category : allCategories) {
            if (category.checked)
                ids.add(category.id);
        }

        // Brands are fetched again whenever the checked categories change. A failed fetch leaves
        // the list empty, which allows a retry.
        if (!brands.isEmpty() && ids.equals(brandCategoryIds)) {
            // Same ids as last time and brands present, so the view is shown again with the
            // earlier list still bound.
            binding.brandsView.setVisibility(View.VISIBLE);
            return;
        }
        brands.clear();
        // The ids are recorded before the response arrives, so an empty brand list, not the ids,
        // is what forces a refetch after a failure.
        brandCategoryIds = ids;
        binding.brandsView.setVisibility(View.VISIBLE);
        binding.setIsLoading(true);

        BaseNetworkCall<Brand> callback = new BaseNetworkCall<Brand>() {
            @Override
            public void onSuccess(List<Brand> values) {
                // Replaces the list so that only this response's brands are kept.
                brands.clear();
                brands.addAll(values);
                binding.setBrands(values);

                Timber.d("BRAND:count %d", brands.size());
            }

            @Override
            public void onError(String error) {
                // Shows a network error whose retry action calls loadBrands again.
                UiUtils.showNetworkError(binding.getRoot(), new RetryBrandsClickListener(WizardCategoriesFragment.this), false);
            }

            @Override
            public void onLoading(boolean loading) {
                // Any loading change turns the loading indicator off.
                binding.setIsLoading(false);
            }
        };
        ApiClient.profileApi().getBrandsByCategory(ids).enqueue(new ListCallback<>(callback));
    }

}
