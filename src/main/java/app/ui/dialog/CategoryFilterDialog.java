/*
 * Shows a fixed-width, full-height dialog listing top-level categories with nested child lists,
 * and checks the entry whose id equals selectedCategoryId. onViewCreated sets the checked flags on
 * the category objects and passes the list to the binding. CategoryItemListener then gives each
 * row's radio buttons check listeners that hold the item listener, and through its dialog field
 * this dialog, plus the row's category. updateSelection hands selectedCategory to listener and
 * closes the dialog, so listener must be set before a pick is made.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.CategoryBinding;
import app.databinding.CategoryListBinding4;
import app.databinding.CategoryRadioBinding;
import app.databinding.SearchBinding;
import app.ui.adapter.BaseBindingAdapter;

import com.google.android.material.chip.Chip;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * Side panel for choosing a category. The caller must set selectedCategoryId before the view is
 * created, and the listener receives the picked category.
 */
public class CategoryFilterDialog extends FullScreenDialogFragment {

    public CategoryListBinding4 binding;
    public List<Category> categories;
    public Long selectedCategoryId;
    public Category selectedCategory;
    public CategoryFilterListener listener;

    public interface CategoryFilterListener {
        void onCategoryPicked(Category category);
    }

    public CategoryFilterDialog() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, R.style.AppTheme_DialogFullScreen_Smooth);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = (CategoryListBinding4) DataBindingUtil.inflate(inflater, R.layout.dialog_category_filter, container, false);

        binding.backButton.setOnClickListener(new CloseDialogClickListener(this));

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = requireDialog().getWindow();
        if (window != null) {
            // Width comes from a dimension resource and height fills the screen, so the dialog
            // shows as a side panel pinned by the gravity below.
            window.setLayout(requireContext().getResources().getDimensionPixelSize(R.dimen.width_side_menu_filter), ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(8388613);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A null list becomes an empty one, so the loop and the binding always get a list.
        if (categories == null ) categories = new ArrayList<>();

        for (Category parent : categories) {
            // The unboxing needs a non-null selectedCategoryId whenever the list is non-empty.
            // With id 5 and rows 3, 5, 7, only row 5 is checked and becomes selectedCategory. If
            // ids repeat, the last match wins; if none match, selectedCategory keeps its earlier
            // value.
            parent.checked = parent.id == selectedCategoryId.longValue();
            if (parent.checked) selectedCategory = parent;
        }

        binding.categoryList.setItemViewBoundListener(new CategoryItemListener());

        binding.setCategories(categories);
    }

    /**
     * Hands the selection to the listener, then closes the dialog.
     */
    public static void updateSelection(CategoryFilterDialog dialog) {
        // The category handed over can be null when no row matched selectedCategoryId.
        CategoryFilterListener listener = dialog.listener;
        Category category = dialog.selectedCategory;
        listener.onCategoryPicked(category);
        // Any exception from dismiss is swallowed, so the pick is delivered even if closing fails.
        try {
            dialog.dismiss();
        } catch (Exception e) {}
    }

    /**
     * Binds the top-level category rows and their child lists; dialog is the dialog whose
     * selection the rows change.
     */
    public class CategoryItemListener extends BaseBindingAdapter.ItemBindListener {
        public final CategoryFilterDialog dialog = CategoryFilterDialog.this;


        /**
         * Clearing the listener before reuse keeps a recycled row's old category from reacting
         * when the checked state is rebound for another item.
         */
        @Override public void onRecycle(ViewDataBinding binding) {
            ((CategoryBinding) binding).radio.setOnCheckedChangeListener(null);
        }

        @Override public void onBind(ViewDataBinding binding, int position) {
            CategoryBinding categoryBinding = (CategoryBinding) binding;

            Category parent = categories.get(position);

            categoryBinding.radio.setOnCheckedChangeListener(new CategoryCheckChangeListener(this, parent));

            categoryBinding.button.setOnClickListener(new ActionClickListener(categoryBinding));

            // In this child bind listener, position is the child's index in parent.children and
            // shadows the row position.
            categoryBinding.list.setItemViewBoundListener(new BaseBindingAdapter.ItemBindListener() {
                @Override
                public void onBindItem(ViewDataBinding binding, int position) {
                    CategoryRadioBinding radio = (CategoryRadioBinding) binding;

                    radio.radio.setOnCheckedChangeListener(new CategoryCheckListener2(CategoryItemListener.this, parent, position));
                }

                @Override
                public void onRecycle(ViewDataBinding binding) {
                    CategoryRadioBinding radio = (CategoryRadioBinding) binding;
                    radio.radio.setOnCheckedChangeListener(null);
                }
            });
        }

        @Override public void onBindItem(ViewDataBinding binding, int position) {

            // Checks each child whose id equals selectedCategoryId and clears the others; children
            // must be non-null.
            for (Category child : categories.get(position).children) {
                child.checked = child.id == selectedCategoryId.longValue();
            }

        }
    }
}
