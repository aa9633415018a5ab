/*
 * Runs the form's submit checks in order and hands the selections to ListingViewModel once all
 * pass. Form validation comes first, then a category is required, a sub-category only when the
 * category has children, and then a district. Each failed check shows a toast and stops.
 */
package annonce.create;

import android.view.View;

import app.binding.UiUtils;
import app.viewmodel.ListingViewModel;

import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Brand;
import com.lanridex.gartetia.model.Category;
import com.lanridex.gartetia.model.Meta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import app.validation.FormValidator;

public final class SubmitClickListener implements View.OnClickListener {
    public final AdCreateFragment fragment;
    public final FormValidator validator;

    public SubmitClickListener(AdCreateFragment fragment, FormValidator validator) {
        this.fragment = fragment;
        this.validator = validator;
    }

    @Override
    public final void onClick(View view) {
        AdCreateFragment fragment = this.fragment;
        if (this.validator.validate()) {
            Category category = fragment.viewModel.category.getValue();
            Category subCategory = fragment.viewModel.subCategory.getValue();
            if (category == null) {
                UiUtils.showToast(fragment.requireContext(), "Veuillez s\u00e9lectionner une cat\u00e9gorie");
            } else if (subCategory == null && category.children.size() > 0) {
                UiUtils.showToast(fragment.requireContext(), "Veuillez s\u00e9lectionner une sous-cat\u00e9gorie");
            } else {
                Annonce annonce = fragment.adViewModel.annonce;
                // A districtId of 0 counts as no location; after the toast, a simulated tap on
                // rightArrow opens the location picker.
                if (annonce.districtId == 0L) {
                    UiUtils.showToast(fragment.requireContext(), "Veuillez indiqu\u00e9 l'emplacement de votre annonce!");
                    fragment.binding.rightArrow.performClick();
                } else {
                    // Delivery is on only when the category and the sub-category both support it;
                    // with no sub-category the category alone decides.
                    annonce.isLivrable = category.livraisonSupported && (subCategory == null
                            || subCategory.livraisonSupported);
                    annonce.notifyPropertyChanged(99);
                    ListingViewModel adViewModel = fragment.adViewModel;
                    // The category is read again and set both as rootCategory and as the only
                    // element of categoryPath; singletonList is immutable.
                    Category selectedCategory = fragment.viewModel.category.getValue();
                    adViewModel.rootCategory.setValue(selectedCategory);
                    adViewModel.categoryPath.setValue(Collections.singletonList(selectedCategory));
                    // Receives the sub-category, which may be null when the category has no
                    // children.
                    adViewModel.selectCategory(fragment.viewModel.subCategory.getValue());
                    Brand brand = fragment.viewModel.brand.getValue();
                    adViewModel.brand.setValue(brand);
                    // Metas come from the list the adapter holds, not from
                    // AdCreateViewModel.metas; null falls back to an empty list.
                    List<Meta> currentMetas = fragment.adapter.differ.getCurrentList();
                    List metas = currentMetas == null ? new ArrayList<>() : currentMetas;
                    adViewModel.metas.setValue(metas);
                    // Set last because setValue notifies observers at once, so anything reacting
                    // to tab 1 already finds category, brand and metas in place.
                    adViewModel.tabIndex.setValue(1);
                }
            }
        }
    }
}
