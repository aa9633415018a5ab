/*
 * Applies each category state from CategoryHomeViewModel to BestCategoryFragment's view. An error
 * state, which that view model posts just before its request, shows the shimmer, and any other
 * state stops it. An idle state hides the shimmer and reports an error through the fragment; a
 * success state hides it, gives each category a color and replaces the fragment's list.
 */
package app.home.category;

import android.view.View;

import androidx.lifecycle.Observer;

import app.binding.CategoryColors;
import app.viewmodel.state.Resource;

import com.lanridex.gartetia.model.Category;

import java.util.List;

public final class BestCategoryStateObserver implements Observer {
    public final BestCategoryFragment fragment;

    public BestCategoryStateObserver(BestCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object p1) {
BestCategoryFragment f = fragment;
        final Resource<List<Category>> resource = (Resource) p1;
        if (resource.isError()) {
            f.categoryBinding.shimmer.shimmerLayout.setVisibility(View.VISIBLE);
            f.categoryBinding.shimmer.shimmerLayout.showShimmer(true);
        } else {
            f.categoryBinding.
                    shimmer.shimmerLayout.
                    hideShimmer();
        }
        if (resource.isIdle()) {
            f.categoryBinding.
                    shimmer.shimmerLayout.setVisibility(View.GONE);
            f.notifyError(f.categoryViewModel);
        }
        if (resource.isSuccess()) {
            f.categoryBinding.shimmer.shimmerLayout.setVisibility(View.GONE);

            final List<Category> data = resource.data;

            // Colors cycle by position: with n colors, the category at index n gets the first
            // color again.
            int n = CategoryColors.COLORS.length;
            for (Category category : data) {
                category.color = CategoryColors.COLORS[data.indexOf(category) % n];
            }
            // Replaced, not appended, so a state replayed to a new view does not duplicate the
            // list.
            f.categories.clear();
            f.categories.addAll(data);
            f.categoryBinding.recyclerView.getAdapter().notifyDataSetChanged();
        }

    }
}
