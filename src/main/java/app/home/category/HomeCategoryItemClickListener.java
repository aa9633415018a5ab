/*
 * Handles a tap on a category in CategoryHomeFragment's list: it takes the category at the tapped
 * position from the fragment's categories and opens CategoryActivity with it under the same extra
 * key the best-categories listener uses, without logging an analytics event.
 */
package app.home.category;

import android.content.Intent;

import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.activity.CategoryActivity;
import com.lanridex.gartetia.fragment.home.category.CategoryHomeFragment;
import com.lanridex.gartetia.model.Category;

public final class HomeCategoryItemClickListener implements BaseBindingAdapter.PositionListener {
    public final CategoryHomeFragment fragment;

    public HomeCategoryItemClickListener(CategoryHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPositionChanged(int idx) {
CategoryHomeFragment f = fragment;
        final Category category = f.categories.get(idx);
        Intent intent = new Intent(f.requireContext(), CategoryActivity.class);
        intent.putExtra("._category", category);
        f.startActivity(intent);
    }
}
