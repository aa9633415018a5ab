package annonce.create;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.binding.UiUtils;
import app.jallanor.JallaNorFragment;
import app.categorypicker.CategoryPickerFragment;
import app.databinding.AnnonceFormBinding;
import app.ui.adapter.MetaAdapter;
import app.ui.location.LocationViewModel;
import app.viewmodel.ListingViewModel;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Category;

import e.s.c0;

import java.util.ArrayList;

/**
 * Form for creating a listing; keeps its picks in AdCreateViewModel and hands them to the shared
 * ListingViewModel when submitted.
 */
public class AdCreateFragment extends Fragment {
    public AdCreateViewModel viewModel;
    public ListingViewModel adViewModel;

    public MetaAdapter adapter;
    public AnnonceFormBinding binding;

    @Override
    public void onCreate(@Nullable Bundle
                                 savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The attach callbacks are added in onCreate, before any picker can be attached, so a
        // picker restored later still gets its target.
        getChildFragmentManager().o.add(new FragmentAttachCallbacks(this));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater
                                     inflater, @Nullable ViewGroup container, @Nullable Bundle
                                     savedInstanceState) {
        // Both view models are scoped to the activity, so their state outlives this fragment's
        // view and is shared with later steps.
        viewModel = new c0(requireActivity()).a(AdCreateViewModel.class);
        adViewModel = new c0(requireActivity()).a(ListingViewModel.class);

        binding = (AnnonceFormBinding) ViewDataBinding.y(inflater, R.layout.page_main, container, false, null);
        f.a.a.a.a.a validator = new f.a.a.a.a.a(binding);

        binding.setAnnonce(adViewModel.annonce);
        binding.setIsUrgent(false);

        // The category field and the category button both open the category picker.
        binding.categoryField.setOnClickListener(new CheckoutClickListener(this));
        binding.categoryButton.setOnClickListener(new CheckoutButtonClickListener(this));

        // The brand field opens the brand picker, which needs a category first.
        binding.brandField.setOnClickListener(new CategoryClickListener(this));

        binding.submitButton.setOnClickListener(new SubmitClickListener(this, validator));

        adapter = new MetaAdapter(requireActivity());
        // Nested scrolling is off so the meta list scrolls with the page.
        binding.metaRecycler.setNestedScrollingEnabled(false);
        binding.metaRecycler.setAdapter(adapter);

        // The district comes from the activity-scoped LocationViewModel that the location dialog
        // shares.
        new c0(requireActivity()).a(LocationViewModel.class)
                .selectedDistrict.f(getViewLifecycleOwner(), new DistrictObserver(this));
        LocationClickListener locationClickListener = new LocationClickListener(this);
        binding.locationField.setOnClickListener(locationClickListener);
        binding.locationButton.setOnClickListener(locationClickListener);

        return binding.r_3;
    }

    @Override
    public void onViewCreated(@NonNull View
                                      view, @Nullable Bundle
                                      savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // come back when it is rebuilt.
        viewModel.loading.f(getViewLifecycleOwner(), new FlagObserver(this));
        viewModel.uploading.f(getViewLifecycleOwner(), new ToggleObserver(this));
        viewModel.etatsState.f(getViewLifecycleOwner(), new EtatStateObserver(this));
        viewModel.metas.f(getViewLifecycleOwner(), new MetaObserver(this));

        viewModel.category.f(getViewLifecycleOwner(), new CategoryObserver(this));
        viewModel.subCategory.f(getViewLifecycleOwner(), new SubCategoryObserver(this));
        viewModel.brand.f(getViewLifecycleOwner(), new BrandObserver(this));
    }

    /**
     * Opens the brand picker filtered by the selected category and, if set, the sub-category.
     */
    public final void openCategoryPicker() {
        Category cat = viewModel.category.d();
        Category subCat = viewModel.subCategory.d();
        final ArrayList<Long> categories = new ArrayList<>();
        // Without a category the picker is not opened and a snackbar asks for one.
        if (cat != null) {
            categories.add(cat.id);
            if (subCat != null) categories.add(subCat.id);
        } else {
            UiUtils.showSnackbar(binding.r_3, "Veuillez sélectionner une catégorie");
            return;
        }
        JallaNorFragment fr = new JallaNorFragment();
        Bundle bundle = new Bundle();
        // Ids go in order: category first, then sub-category.
        bundle.putSerializable("categoryIds", new ArrayList<>(categories));
        fr.setArguments(bundle);
        fr.D(getChildFragmentManager(), fr.getTag());
    }

    /**
     * Opens the category picker with checkout support turned on.
     */
    public final void openCheckoutDialog() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("supportCheckout", true);
        CategoryPickerFragment fr = new CategoryPickerFragment();
        fr.setArguments(bundle);
        fr.D(getChildFragmentManager(), fr.getTag());
    }
}
