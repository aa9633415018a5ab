/*
 * Full-screen dialog that lets the user pick one top-level category and, optionally, one of its
 * subcategories, then hands the choice to a checkout host. onCreateView wires the toolbar and
 * list, then observes the activity-scoped view model, whose results fill the categories list that
 * the row adapter reads. Tapping a row leads to loadChildren, which either fetches missing
 * subcategories through SubcategoryCallback or confirms at once. confirmSelection reads the
 * checked flags stored on the shared Category objects, so every listener must update those flags
 * before calling it.
 */
package app.categorypicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BaseBindingAdapter;
import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.databinding.ItemCategoryBinding;
import app.databinding.ToolbarListBinding2;
import app.ui.dialog.FullScreenDialogFragment;
import annonce.create.AdCreateFragment;
import annonce.create.AdCreateViewModel;
import annonce.create.CheckoutCallback;
import app.binding.ImageLoader;
import app.binding.UiUtils;

import com.google.android.material.snackbar.Snackbar;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Category;

import java.util.ArrayList;
import java.util.List;
import androidx.databinding.DataBindingUtil;

public class CategoryPickerFragment extends FullScreenDialogFragment {
    public static final int ZERO_FLAG = 0;
    /**
     * Sent with both category requests as 1 or 0; onCreateView reads it from the "supportCheckout"
     * argument.
     */
    public boolean supportCheckout;
    /**
     * When null, confirmSelection only closes the dialog; otherwise it must be a CheckoutCallback,
     * because confirmSelection casts it to reach the ad-creation fragment.
     */
    public CategorySelectionTarget checkoutHost;
    /**
     * Scoped to the activity, so it outlives this dialog, and its loaded flag prevents a second
     * fetch when the picker is opened again.
     */
    public CategoryPickerViewModel viewModel;
    public ToolbarListBinding2 binding;

    /**
     * Backing list for the row adapter. CategoryResultObserver replaces its whole content, and its
     * Category objects carry the checked and disabled flags that every listener reads and writes.
     */
    public final List<Category> categories = new ArrayList<>();
    /**
     * Created with the fragment, before any binding exists, so it reads categories only when asked
     * for counts or items.
     */
    public final BaseBindingAdapter<Category> categoryAdapter = new CategoryAdapterItem(this);

    /**
     * Fetches only when the server reports children but none are loaded. For example, childCount 3
     * with an empty children list sends a request, while childCount 0, or children already
     * present, goes straight to confirmSelection.
     */
    public final void loadChildren(Category parent, BaseBindingAdapter<Category> adapter) {
        if (parent.childCount > 0 && parent.children.size() == 0) {
            // Flips every row's disabled flag and disables the list while the request is pending;
            // SubcategoryCallback.onLoading flips the flags back.
            toggleExpanded();
            parent.setLoading(true);
            binding.itemList.setEnabled(false);
            BaseNetworkCall<Category> callback = new SubcategoryCallback(this, parent, adapter);
            // The adapter passed in is the row's subcategory adapter, which the callback refreshes
            // after it replaces parent.children.
            ApiClient.profileApi().getChildCategories(parent.id, supportCheckout ? 1 : 0)
                    .enqueue(new ListCallback(callback));
        } else {
            confirmSelection();
        }
    }

    /**
     * Takes the first checked top-level category; with none checked it shows a message asking the
     * user to pick one and leaves the dialog open.
     */
    public final void confirmSelection() {
        Category selectedCategory = null;
        for (Category it : categories) {
            if (it.checked) {
                selectedCategory = it;
                break;
            }
        }
        if (selectedCategory == null) {
            Snackbar.make(binding.getRoot(), "Veuillez sélectionner une catégorie!", Snackbar.LENGTH_SHORT).show();
        } else {
            // handle selection
            if (checkoutHost != null) {
                AdCreateFragment fragment = ((CheckoutCallback) checkoutHost).fragment;
                AdCreateViewModel viewModel = fragment.viewModel;
                // Publishes the category, raises the view model's loading and uploading flags and
                // clears any chosen brand before the subcategory is resolved below.
                viewModel.category.setValue(selectedCategory);
                viewModel.loading.setValue(true);
                viewModel.uploading.setValue(true);
                viewModel.selectBrand(null);
                // Only the first checked subcategory counts; if none is checked, the subcategory
                // and metas are cleared.
                viewModel.subCategory.setValue(null);
                viewModel.metas.setValue(null);
                for (Category it : selectedCategory.children) {
                    if (it.checked) {
                        viewModel.subCategory.setValue(it);
                        viewModel.metas.setValue(it.metas);
                        break;
                    }
                }
                // Runs after the view model has been updated, so the ad-creation fragment sees the
                // new category and subcategory.
                fragment.openCategoryPicker();
            }
            // Dismiss failures are swallowed, so the selection already handed over is kept even if
            // the dialog cannot close.
            try {
                dismiss();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Inverts each flag rather than setting it, so calls must come in pairs, one before a
     * subcategory request and one when it finishes; an unpaired call leaves the rows disabled.
     */
    public final void toggleExpanded() {
        for (Category category: categories) {
            category.setDisable(!category.isDisable());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The menu, listeners and adapter are attached before observing, so the first categories
        // the view model delivers land in a ready adapter.
        viewModel = new ViewModelProvider(requireActivity()).get(CategoryPickerViewModel.class);
        binding = (ToolbarListBinding2) DataBindingUtil.inflate(inflater, R.layout.fragment_category_picker, container, false);

        binding.toolbar.inflateMenu(R.menu.menu_category_picker);
        binding.toolbar.setNavigationOnClickListener(new CategoryBackClickListener(this));
        binding.toolbar.setOnMenuItemClickListener(new CategoryMenuItemClickListener(this));
        binding.itemList.setAdapter(categoryAdapter);
        // Read before loadCategories so the request uses the right flag; missing arguments mean
        // false.
        supportCheckout = getArguments() != null && getArguments().getBoolean("supportCheckout", false);

        // Bound to the view lifecycle. LiveData replays its current value on registration, so a
        // list that is already loaded reaches the adapter without a new request.
        viewModel.categories.observe(getViewLifecycleOwner(), new CategoryResultObserver(this));
        viewModel.loadCategories(supportCheckout);

        return binding.getRoot();
    }

    // Top-level category list; each row hosts its own subcategory list.
    static final class CategoryAdapterItem extends BaseBindingAdapter<Category> {
        final CategoryPickerFragment fragment;

        CategoryAdapterItem(CategoryPickerFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public int getItemLayoutId(int position) {
            return R.layout.item_category_selector;
        }

        @Override
        public int getItemCount() {
            // Count and items come straight from the fragment's list, so any change to that list
            // must be followed by a notify call on this adapter.
            return fragment.categories.size();
        }

        @Override
        public Category getItem(int position) {
            return fragment.categories.get(position);
        }

        @Override
        public void bindItem(ViewDataBinding binder, int position) {
            // Builds a fresh subcategory adapter on every bind, wrapping the bound category. The
            // click listener gets that same adapter so that a later fetch refreshes this row's
            // nested list.
            Category item = fragment.categories.get(position);
            ImageLoader.loadImage((ImageView) binder.getRoot().findViewById(R.id.icon),
                    item.icon, true);
            RecyclerView recyclerView = (RecyclerView) binder.getRoot().findViewById(R.id.recycler_view_subcategory);
            SubcategoryAdapterItem subcategoryAdapter = new SubcategoryAdapterItem(this, item);
            recyclerView.setAdapter(subcategoryAdapter);
            // Only the info area reacts to taps, not the whole row.
            binder.getRoot().findViewById(R.id.lyt_infos)
                    .setOnClickListener(new CategoryClickListener(this, item, position, subcategoryAdapter));
        }

        /**
         * Lists the children of one category. It reads category.children on every call, so when
         * SubcategoryCallback replaces that list, notifyDataSetChanged picks up the new items.
         */
        static final class SubcategoryAdapterItem extends BaseBindingAdapter<Category> {
            final CategoryAdapterItem categoryItem;
            final Category category;

            SubcategoryAdapterItem(CategoryAdapterItem categoryItem, Category category) {
                this.categoryItem = categoryItem;
                this.category = category;
            }

            @Override
            public int getItemCount() {
                return category.children.size();
            }

            @Override
            public Category getItem(int position) {
                return category.children.get(position);
            }

            @Override
            public int getItemLayoutId(int position) {
                return R.layout.item_subcategory_selector;
            }

            @Override
            public void bindItem(ViewDataBinding binder, int position) {
                ItemCategoryBinding binding = (ItemCategoryBinding) binder;
                Category item = category.children.get(position);
                // A new listener per bind captures the current parent and child, so a recycled row
                // reports its new child, not the one it held before.
                binding.radioButton.setOnCheckedChangeListener(new CategoryCheckedChangeListener(this, category, item));
            }

            /**
             * Removing the listener on unbind keeps a recycled radio button from firing the
             * previous row's listener if its checked state changes before the next bind.
             */
            @Override
            public void onUnbind(ViewDataBinding binder) {
                ItemCategoryBinding binding = (ItemCategoryBinding) binder;
                binding.radioButton.setOnCheckedChangeListener(null);
            }
        }
    }

    // Receives the subcategories of a category whose children were not loaded yet.
    static final class SubcategoryCallback extends BaseNetworkCall<Category> {
        final CategoryPickerFragment fragment;
        final Category parent;
        final BaseBindingAdapter<Category> adapter;

        SubcategoryCallback(CategoryPickerFragment fragment, Category parent, BaseBindingAdapter<Category> adapter) {
            this.fragment = fragment;
            this.parent = parent;
            this.adapter = adapter;
        }

        @Override
        public void onSuccess(List<Category> t) {
            // Stores the fetched list on the parent, refreshes the nested list, then marks the
            // parent checked and redraws its row; confirmation is left to a later subcategory or
            // menu choice.
            parent.children = t;
            adapter.notifyDataSetChanged();
            parent.checked = true;
            parent.notifyChange();
            fragment.categoryAdapter.notifyItemChanged(fragment.categories.indexOf(parent));
        }

        @Override
        public void onError(String message) {
            // The retry calls loadChildren again with the same parent and adapter; because
            // children are still empty, the request is sent again.
            UiUtils.showNetworkError(fragment.binding.getRoot(),
                    new SubcategoryClickListener(this, parent, adapter),
                    false);
        }

        /**
         * Ignores its argument and undoes part of loadChildren's setup: it clears the parent's
         * loading flag and flips every row's disabled flag back.
         */
        @Override
        public void onLoading(boolean loading) {
            parent.setLoading(false);
            fragment.toggleExpanded();
        }
    }

    /**
     * Marker type with no methods; confirmSelection requires any instance to be a
     * CheckoutCallback.
     */
    public interface CategorySelectionTarget {
    }
}
