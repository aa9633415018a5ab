/*
 * Handles BestCategoryFragment's more button by logging an analytics event and then starting
 * CategoryListActivity from the fragment, with no extras, so the full category list opens.
 */
package app.home.category;

import android.content.Intent;
import android.view.View;

import app.binding.Analytics;

import com.lanridex.gartetia.activity.CategoryListActivity;

public final class BestCategoryListClickListener implements View.OnClickListener {
    public final BestCategoryFragment fragment;

    public BestCategoryListClickListener(BestCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View p1) {
        BestCategoryFragment f = fragment;
 Analytics.event(BestCategoryFragment.class.getSimpleName(),
         CategoryListActivity.class.getSimpleName(),  null,
         "show_list_of_category");
        f.startActivity(new Intent(f.requireContext(), CategoryListActivity.class));
    }
}
