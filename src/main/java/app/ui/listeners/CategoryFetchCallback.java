/*
 * Receives the subcategory list for CategoryActivity, stores it on the activity, gives each
 * category a palette color by position, and binds the list; errors are ignored.
 */
package app.ui.listeners;

import com.lanridex.gartetia.activity.CategoryActivity;
import com.lanridex.gartetia.model.Category;

import java.util.List;

import app.api.callback.BaseNetworkCall;
import app.binding.CategoryColors;

public class CategoryFetchCallback extends BaseNetworkCall<Category> {

    public final CategoryActivity activity;

    public CategoryFetchCallback(CategoryActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<Category> result) {
        activity.subCategories = result;
        int colorLength = CategoryColors.COLORS.length;
        // Colors are assigned by each category's position, cycling through the palette.
        for (Category category : result) {
            // subCategories is the same list as result, so indexOf returns the item's position,
            // compared with equals. With a five-color palette, the category at index 7 gets
            // COLORS[2]; equal categories all get the first match's color.
            int index = activity.subCategories.indexOf(category);
            category.color = CategoryColors.COLORS[index % colorLength];
        }
        activity.binding.setCategories(result);
    }

    @Override
    public void onError(String message) {
    }
}
