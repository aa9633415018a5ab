/*
 * Retry action for a failed subcategory fetch: it calls loadChildren again for the same parent and
 * nested adapter, reaching the fragment through the failed callback. Because the parent's children
 * are still empty, this sends the request again whenever childCount is positive.
 */
package app.categorypicker;

import android.view.View;

import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.model.Category;

public final class SubcategoryClickListener implements View.OnClickListener {
    public final CategoryPickerFragment.SubcategoryCallback holder;
    public final Category category;
    public final BaseBindingAdapter<Category> adapter;

    public SubcategoryClickListener(CategoryPickerFragment.SubcategoryCallback holder, Category category,
                                    BaseBindingAdapter<Category> adapter) {
        this.holder = holder;
        this.category = category;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        holder.fragment.loadChildren(category, adapter);
    }
}
