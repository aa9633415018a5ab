package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;

import app.databinding.CategoryBinding;
import app.databinding.CategoryListBinding4;
import app.databinding.CategoryRadioBinding;
import app.databinding.SearchBinding;
import app.ui.adapter.BaseBindingAdapter;
import app.ui.fragment.CategoryChipCloseListener;
import app.ui.fragment.SearchCategoryListener;
import app.ui.fragment.SearchFragment;

import com.google.android.material.chip.Chip;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * Side panel for choosing a category. The caller must set selectedCategoryId before the view is
 * created, and the listener must be a SearchCategoryListener.
 */
public class CategoryFilterDialog extends FullScreenDialogFragment {

    public CategoryListBinding4 binding;
    public List<Category> categories;
    public Long selectedCategoryId;
    public Category selectedCategory;
    public CategoryFilterListener listener;

    public interface CategoryFilterListener {
    }

    public CategoryFilterDialog() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses the full-screen dialog theme with the default style value.
        B(0, R.style.AppTheme_DialogFullScreen_Smooth);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = (CategoryListBinding4) ViewDataBinding.y(inflater, R.layout.dialog_category_filter, container, false, null);

        binding.backButton.setOnClickListener(new CloseDialogClickListener(this));

        return binding.r_3;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = v().getWindow();
        if (window != null) {
            // Limits the width to the side-menu size at full height. The value 8388613 is
            // Gravity.END, so the panel sits on the end edge.
            window.setLayout(requireContext().getResources().getDimensionPixelSize(R.dimen.width_side_menu_filter), ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(8388613);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A null list is replaced by an empty one so the loops and the binding do not fail.
        if (categories == null ) categories = new ArrayList<>();

        for (Category parent : categories) {
            // Throws a NullPointerException if selectedCategoryId is null. Exactly the matching
            // parent becomes checked and selected.
            parent.checked = parent.id == selectedCategoryId.longValue();
            if (parent.checked) selectedCategory = parent;
        }

        binding.categoryList.setItemViewBoundListener(new BaseBindingAdapter.ItemBindListener() {

            // Detaches radio listeners before reuse so rebinding a recycled row does not trigger a
            // selection.
            @Override public void onRecycle(ViewDataBinding binding) {
                ((CategoryBinding) binding).radio.setOnCheckedChangeListener(null);
            }

            @Override public void onBind(ViewDataBinding binding, int position) {
                CategoryBinding categoryBinding = (CategoryBinding) binding;

                Category parent = categories.get(position);

                // Each row's listener captures its own parent category.
                categoryBinding.radio.setOnCheckedChangeListener(new CategoryCheckChangeListener(this, parent));

                categoryBinding.button.setOnClickListener(new ActionClickListener(categoryBinding));

                categoryBinding.list.setItemViewBoundListener(new BaseBindingAdapter.ItemBindListener() {
                    @Override
                    public void onBind(ViewDataBinding binding, int position) {
                        CategoryRadioBinding radio = (CategoryRadioBinding) binding;

                        radio.radio.setOnCheckedChangeListener(new CategoryCheckListener2(this, parent, position));
                    }

                    @Override
                    public void onRecycle(ViewDataBinding binding) {
                        CategoryRadioBinding radio = (CategoryRadioBinding) binding;
                        radio.radio.setOnCheckedChangeListener(null);
                    }
                });
            }

            @Override public void onBindItem(ViewDataBinding binding, int position) {

                // Resets the children's checked flags from the selected id every time a row is
                // bound. This throws if children is null.
                for (Category child : categories.get(position).children) {
                    child.checked = child.id == selectedCategoryId.longValue();
                }

            }
        });

        binding.setCategories(categories);
    }

    /**
     * Applies the selection to the search screen. It replaces the category chip, updates the
     * action label, reloads results, then closes the dialog.
     */
    public static void updateLocationChip(CategoryFilterDialog dialog) {
        CategoryFilterListener listener = dialog.listener;
        Category category = dialog.selectedCategory;
        // The filter listener is always the search screen's listener; apply the selection to that fragment
        SearchFragment fragment = ((SearchCategoryListener) listener).fragment;
        fragment.selectedCategory = category;
        if (category == null) {
            // No category selected means no category id, which shows the "all" label below.
            fragment.categoryId = null;
        } else {
            fragment.categoryId = category.id;
        }
        SearchBinding searchBinding = fragment.binding;
        if (searchBinding != null) {
            searchBinding.categoryChips.removeAllViews();
            Chip chip = (Chip) LayoutInflater.from(fragment.binding.locationChips.getContext())
                    .inflate(R.layout.item_location_chip, fragment.binding.locationChips, false);
            // An empty chip text is used when no category is selected.
            chip.setText(category != null ? category.name : "");
            chip.setCheckable(false);
            chip.setOnCloseIconClickListener(new CategoryChipCloseListener(fragment, chip));
            fragment.binding.categoryChips.addView(chip);
            if (fragment.categoryId == null) {
                fragment.binding.categoryAction.setText(R.string.tout);
                fragment.binding.categoryAction.setTextColor(fragment.getResources().getColor(R.color.grey_80));
            } else {
                fragment.binding.categoryAction.setText(R.string.modifier);
                fragment.binding.categoryAction.setTextColor(fragment.getResources().getColor(R.color.amberColor));
            }
            // The reload runs only while the search view exists. The dialog closes in either case.
            fragment.loader.reload();
        }
        try {
            dialog.r(false, false);
        } catch (Exception e) {}
    }
}
