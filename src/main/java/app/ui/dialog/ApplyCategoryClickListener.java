/*
 * Applies the category chosen in the category selector to the listing-editing activity when the
 * user confirms. It takes the first checked top-level category and its checked children and makes
 * them the activity's selected categories. It then clears the listing's attached categories and
 * every selected meta, and empties the meta list shown by the adapter. Metas are loaded again from
 * each selected category, and the dialog closes.
 */
package app.ui.dialog;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.AnnonceActivity;
import com.lanridex.gartetia.model.Category;

import java.util.ArrayList;

import app.ui.listeners.AnnonceActivityCallback;

public final class ApplyCategoryClickListener implements View.OnClickListener {
    public final CategorySelectorDialog fragment;

    @Override
    public final void onClick(View view) {
        // Only the first checked top-level category is used. If none is checked, a snackbar asks
        // for one and the dialog stays open.
        Category selected = null;
        for (Category category : fragment.categories) {
            if (category.checked){
                selected = category;
                break;
            }
        }
        if (selected == null){
            Snackbar.make(fragment.findViewById(R.id.root), "Veuillez sélectionner une catégorie!", Snackbar.LENGTH_SHORT).show();
            return;
        }
        // The cast assumes the listener is an AnnonceActivityCallback; any other listener type
        // throws ClassCastException.
        AnnonceActivityCallback impl = (AnnonceActivityCallback) fragment.listener;
        AnnonceActivity activity = impl.activity;
        activity.selectedCategories.clear();
        activity.selectedCategories.add(selected);
        // The parent stays first in the list, and its checked children follow in their own order.
        for (Category category : selected.children) {
            if (!category.checked) {
                continue;
            }
            activity.selectedCategories.add(category);
        }
        boolean delivery = selected.livraisonSupported;
        activity.annonce.annonceCategories.clear();
        activity.attachCategories();
        activity.selectedMetas.clear();
        activity.selectedMetaIds.clear();
        // The shown list and the meta selections are reset before addMetas runs for the new
        // categories.
        activity.adapter.differ.submitList(new ArrayList<>(), null);
        for (Category category : activity.selectedCategories) {
            activity.addMetas(category.metas);
        }
        // The saving flag takes the parent's delivery support only; the children's flags play no
        // part.
        activity.binding.setSaving(delivery);
        fragment.dismiss();
    }

    public ApplyCategoryClickListener(CategorySelectorDialog fragment) {
        this.fragment = fragment;
    }
}
