/*
 * Applies each category Resource state to CategoryHomeFragment's view, the same way
 * BestCategoryStateObserver does for its block. An error state shows the shimmer, and any other
 * state stops it. An idle state hides the shimmer and passes the fragment's view model to
 * notifyError; a success state hides it, gives each category a color and replaces the fragment's
 * list with the new data.
 */
package app.home.category;

import android.view.View;

import androidx.lifecycle.Observer;

import app.binding.CategoryColors;
import app.viewmodel.state.Resource;

import com.lanridex.gartetia.fragment.home.category.CategoryHomeFragment;
import com.lanridex.gartetia.model.Category;

import java.util.List;

public final class HomeCategoryStateObserver implements Observer {
    public final CategoryHomeFragment fragment;

    public HomeCategoryStateObserver(CategoryHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object p1) {
CategoryHomeFragment f = fragment;
        final Resource<List<Category>> resource = (Resource) p1;
        if (resource.isError()) {
            f.binding.shimmer.shimmerLayout.setVisibility(View.VISIBLE);
            f.binding.shimmer.shimmerLayout.showShimmer(true);
        } else {
            f.binding.
                    shimmer.shimmerLayout.
                    hideShimmer();
        }
        if (resource.isIdle()) {
            f.binding.
                    shimmer.shimmerLayout.setVisibility(View.GONE);
            f.notifyError(f.viewModel);
        }
        if (resource.isSuccess()) {
            f.binding.shimmer.shimmerLayout.setVisibility(View.GONE);

            final List<Category> data = resource.data;

            // Colors cycle by position: with n colors, the category at index n gets the first
            // color again, and index n + 1 gets the second.
            int n = CategoryColors.COLORS.length;
            for (Category category : data) {
                category.color = CategoryColors.COLORS[data.indexOf(category) % n];
            }
            // Replaced, not appended, so a state replayed to a new view does not duplicate the
            // list.
            f.categories.clear();
            f.categories.addAll(data);
            f.binding.recyclerView.getAdapter().notifyDataSetChanged();
        }

    }
}
