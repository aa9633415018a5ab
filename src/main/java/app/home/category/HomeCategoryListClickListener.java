/*
 * Handles CategoryHomeFragment's more button by logging an analytics event and opening
 * CategoryListActivity. The event is logged under BestCategoryFragment's class name with the same
 * arguments, so it matches the event for the same tap in the best-categories block.
 */
package app.home.category;

import android.content.Intent;
import android.view.View;

import app.binding.Analytics;

import com.lanridex.gartetia.activity.CategoryListActivity;
import com.lanridex.gartetia.fragment.home.category.CategoryHomeFragment;

public final class HomeCategoryListClickListener implements View.OnClickListener {
    public final CategoryHomeFragment fragment;

    public HomeCategoryListClickListener(CategoryHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View p1) {
        CategoryHomeFragment f = fragment;
 Analytics.event(BestCategoryFragment.class.getSimpleName(),
         CategoryListActivity.class.getSimpleName(),  null,
         "show_list_of_category");
        f.startActivity(new Intent(f.requireContext(), CategoryListActivity.class));
    }
}
