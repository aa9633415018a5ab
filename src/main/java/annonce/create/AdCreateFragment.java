/*
 * Hosts the ad creation form: it inflates a data-bound layout, binds the listing held by
 * ListingViewModel, and wires small listener and observer classes that each keep a reference back
 * to this fragment and use its public fields. Taps open child dialogs (a checkout-enabled
 * CategoryPickerFragment, a JallaNorFragment, a location picker) or start the submit checks.
 * Observers push AdCreateViewModel state into the binding and the meta adapter. Both view models
 * come from the activity, so their state is shared with other fragments of that activity and
 * outlives this fragment's view.
 */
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
import app.databinding.AnnonceFormBinding6;
import app.ui.adapter.MetaAdapter;
import app.ui.location.LocationViewModel;
import app.viewmodel.ListingViewModel;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Category;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelProvider;
import androidx.databinding.DataBindingUtil;
import app.validation.FormValidator;

public class AdCreateFragment extends Fragment {
    /**
     * Form-only selections and flags; the listing itself lives in adViewModel.
     */
    public AdCreateViewModel viewModel;
    public ListingViewModel adViewModel;

    public MetaAdapter adapter;
    /**
     * Public so the helper listeners and observers in this package can reach the bound views.
     */
    public AnnonceFormBinding6 binding;

    @Override
    public void onCreate(@Nullable Bundle
                                 savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, before any dialog is shown from this fragment, so each
        // CategoryPickerFragment or JallaNorFragment attached to the child manager gets its
        // callback from FragmentAttachCallbacks.
        getChildFragmentManager().addFragmentOnAttachListener(new FragmentAttachCallbacks(this));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater
                                     inflater, @Nullable ViewGroup container, @Nullable Bundle
                                     savedInstanceState) {
        viewModel = new ViewModelProvider(requireActivity()).get(AdCreateViewModel.class);
        adViewModel = new ViewModelProvider(requireActivity()).get(ListingViewModel.class);

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = (AnnonceFormBinding6) DataBindingUtil.inflate(inflater, R.layout.page_main, container, false);
        // One validator is built on this binding and reused for every submit tap.
        FormValidator validator = new FormValidator(binding);

        binding.setAnnonce(adViewModel.annonce);
        // Starts false; ToggleObserver overwrites it once it receives the uploading value.
        binding.setIsUrgent(false);

        // soldSection and categoryLayout both open the checkout-enabled picker, while newSection
        // opens the picker that needs a category first.
        binding.soldSection.setOnClickListener(new CheckoutClickListener(this));
        binding.categoryLayout.setOnClickListener(new CheckoutButtonClickListener(this));

        binding.newSection.setOnClickListener(new CategoryClickListener(this));

        // addPhotoButton runs the submit flow: validation, then category and location checks, then
        // the hand-off to ListingViewModel.
        binding.addPhotoButton.setOnClickListener(new SubmitClickListener(this, validator));

        adapter = new MetaAdapter(requireActivity());
        // Nested scrolling is off so the photo list does not scroll on its own inside the form.
        binding.photoList.setNestedScrollingEnabled(false);
        binding.photoList.setAdapter(adapter);

        // Tied to the view lifecycle; LiveData redelivers a district already chosen when the view
        // is recreated, so the listing's location fields are filled again.
        new ViewModelProvider(requireActivity()).get(LocationViewModel.class)
                .selectedDistrict.observe(getViewLifecycleOwner(), new DistrictObserver(this));
        // One instance serves both the arrow and the close button; SubmitClickListener also
        // triggers it through performClick when no district is set.
        LocationClickListener locationClickListener = new LocationClickListener(this);
        binding.rightArrow.setOnClickListener(locationClickListener);
        binding.closeButton.setOnClickListener(locationClickListener);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View
                                      view, @Nullable Bundle
                                      savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each observer stops with the view and receives the current value on subscription, so a
        // rebuilt view shows the latest state.
        viewModel.loading.observe(getViewLifecycleOwner(), new FlagObserver(this));
        viewModel.uploading.observe(getViewLifecycleOwner(), new ToggleObserver(this));
        viewModel.etatsState.observe(getViewLifecycleOwner(), new EtatStateObserver(this));
        viewModel.metas.observe(getViewLifecycleOwner(), new MetaObserver(this));

        viewModel.category.observe(getViewLifecycleOwner(), new CategoryObserver(this));
        viewModel.subCategory.observe(getViewLifecycleOwner(), new SubCategoryObserver(this));
        viewModel.brand.observe(getViewLifecycleOwner(), new BrandObserver(this));
    }

    /**
     * Needs a category: without one it shows a snackbar and returns. Otherwise the picker gets ids
     * under "categoryIds", category first and sub-category second when set; category 12 with
     * sub-category 40 gives [12, 40], with no sub-category just [12].
     */
    public final void openCategoryPicker() {
        Category cat = viewModel.category.getValue();
        Category subCat = viewModel.subCategory.getValue();
        final ArrayList<Long> categories = new ArrayList<>();
        if (cat != null) {
            categories.add(cat.id);
            if (subCat != null) categories.add(subCat.id);
        } else {
            UiUtils.showSnackbar(binding.getRoot(), "Veuillez sélectionner une catégorie");
            return;
        }
        JallaNorFragment fr = new JallaNorFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("categoryIds", new ArrayList<>(categories));
        fr.setArguments(bundle);
        fr.show(getChildFragmentManager(), fr.getTag());
    }

    /**
     * Opens CategoryPickerFragment with supportCheckout true; its checkoutHost is set by
     * FragmentAttachCallbacks when it attaches.
     */
    public final void openCheckoutDialog() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("supportCheckout", true);
        CategoryPickerFragment fr = new CategoryPickerFragment();
        fr.setArguments(bundle);
        fr.show(getChildFragmentManager(), fr.getTag());
    }
}
