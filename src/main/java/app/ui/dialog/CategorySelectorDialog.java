/*
 * Full-screen dialog listing top-level categories, each row holding its own nested list of
 * subcategories. The first show enqueues a request for the main categories, and
 * CategoryLoadCallback fills the shared categories list and reveals the list and confirm button.
 * ChildCategoriesLoadCallback, given one category and a sub-adapter, replaces that category's
 * children and refreshes both lists.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.api.ListCallback;
import app.binding.ImageLoader;
import app.databinding.ItemCategoryBinding;
import app.ui.adapter.BaseBindingAdapter;
import app.ui.widget.DividerItemDecoration;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Category;

import java.util.List;

public class CategorySelectorDialog extends FullScreenDialog {

    public RecyclerView recyclerView;
    public View progressView;
    public ImageButton confirmButton;
    /**
     * CategoryLoadCallback appends to this same object, so the caller's reference also sees the
     * loaded categories.
     */
    public final List<Category> categories;
    public boolean loaded = false;
    public final CategorySelectionListener listener;

    public CategorySelectorDialog(Context context, List<Category> categories, CategorySelectionListener listener) {
        super(context);
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() { return R.layout.dialog_category_selector; }

    /**
     * Flips each top-level category's disable flag rather than setting a fixed value, so two calls
     * restore the first state; ChildCategoriesLoadCallback.onLoading calls it.
     */
    public final void toggleAllCategories() {
        for (Category c : categories) {
            c.setDisable(!c.isDisable());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        findViewById(R.id.bt_close).setOnClickListener(new CloseClickListener4(this));

        confirmButton = (ImageButton) findViewById(R.id.bt_ok);
        // Hidden until CategoryLoadCallback.onSuccess shows it, so nothing can be confirmed before
        // categories arrive.
        confirmButton.setVisibility(View.GONE);
        confirmButton.setOnClickListener(new ApplyCategoryClickListener(this));

        progressView = findViewById(R.id.progress);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // categoryAdapter is a field initializer, which runs before the constructor body, so it
        // already exists here.
        recyclerView.setAdapter(categoryAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));
    }

    @Override
    public void show() {
        super.show();
        // loaded is set before the request is enqueued, so a second show, even while the first
        // request is pending, sends nothing.
        if (!loaded || categories == null) {
            loaded = true;
            CategoryLoadCallback callback = new CategoryLoadCallback(this);
            ApiClient.profileApi().getMainCategories().enqueue(new ListCallback(callback));
        }
    }

    public final CategoryAdapter categoryAdapter = new CategoryAdapter();

    /** Adapter of the top-level category rows; each row holds its own sub-category list. */
    public class CategoryAdapter extends BaseBindingAdapter<Category> {
        public final CategorySelectorDialog dialog = CategorySelectorDialog.this;

        @Override
        public int getItemCount() {
            return categories.size();
        }

        @Override
        public int getItemLayoutId(int position) {
            return R.layout.item_category_selector;
        }

        @Override
        public Category getItem(int position) {
            return categories.get(position);
        }

        @Override
        public void bindItem(ViewDataBinding binding, int position) {
            // Each bind builds a fresh sub-adapter for this row's category, so a recycled row
            // never keeps the previous category's children.
            Category parent = categories.get(position);

            ImageView iconImageView = binding.getRoot().findViewById(R.id.icon);
            ImageLoader.loadIcon(iconImageView, parent.icon, true);

            RecyclerView subcategoryList = binding.getRoot().findViewById(R.id.recycler_view_subcategory);
            BaseBindingAdapter<Category> cAdapter = new BaseBindingAdapter<Category>() {
                @Override
                public int getItemCount() {
                    // Reads parent.children at call time, so once ChildCategoriesLoadCallback
                    // replaces that list, notifying this adapter shows the new children; children
                    // must not be null.
                    return parent.children.size();
                }

                @Override
                public int getItemLayoutId(int position) {
                    return R.layout.item_subcategory_selector;
                }

                @Override
                public Category getItem(int position) {
                    return parent.children.get(position);
                }

                @Override
                public void bindItem(ViewDataBinding binding, int i) {
                    ItemCategoryBinding itemBinding = (ItemCategoryBinding) binding;
                    Category sc = parent.children.get(i);
                    // The listener holds both the parent and the subcategory; it is removed again
                    // in onUnbind.
                    itemBinding.radioButton.setOnCheckedChangeListener(new CategoryCheckListener(parent, sc));
                }

                @Override
                public void onUnbind(ViewDataBinding binding) {
                    ItemCategoryBinding itemBinding = (ItemCategoryBinding) binding;
                    itemBinding.radioButton.setOnCheckedChangeListener(null);
                }
            };
            subcategoryList.setAdapter(cAdapter);

            // The info area gets this adapter, the parent, its row position and the sub-adapter,
            // the same kind of adapter ChildCategoriesLoadCallback takes.
            binding.getRoot().findViewById(R.id.lyt_infos)
                    .setOnClickListener(new CategoryClickListener(this, parent, position, cAdapter));
        }
    }


    public interface CategorySelectionListener {
    }
}
