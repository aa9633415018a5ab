/*
 * Flips a category's checked state when its row in the user activity's category list is tapped,
 * then refreshes that row and updates both userMeta.categories and favCategoryIds to match the new
 * state.
 */
package app.ui.listeners;

import com.lanridex.gartetia.activity.UserActivity;
import com.lanridex.gartetia.model.Category;

import app.ui.adapter.BaseBindingAdapter;

public final class CategoryCheckListener implements BaseBindingAdapter.PositionListener {
  public final UserActivity activity;

  public CategoryCheckListener(UserActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onPositionChanged(int position) {
    UserActivity activity = this.activity;
    // The position must be a valid index into the adapter, and the item at that index is cast to
    // Category.
    Category category = (Category) activity.binding.categoryList.getAdapter().getItem(position);

    category.checked = !category.checked;

    category.notifyChange();
    activity.binding.categoryList.getAdapter().notifyItemChanged(position);
    // For example, an unchecked row becomes checked, so its id is added to both lists; tapping it
    // again removes the id from both.
    if (category.checked) {
      activity.userMeta.categories.add(category.id);
      activity.favCategoryIds.add(category.id);
    } else {
      activity.favCategoryIds.remove(category.id);
      activity.userMeta.categories.remove(category.id);
    }
  }
}
