/*
 * Handles a category checkbox in the category filter dialog. It stores the checked state on the
 * category and makes it the dialog's selected category, or clears the selection when unchecked. It
 * then passes the dialog to CategoryFilterDialog.updateSelection.
 */
package app.ui.dialog;

import android.widget.CompoundButton;

import com.lanridex.gartetia.model.Category;

public final class CategoryCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final CategoryFilterDialog.CategoryItemListener listener;

  public final Category category;

  public CategoryCheckChangeListener(final CategoryFilterDialog.CategoryItemListener listener,
      final Category category) {
    this.listener = listener;
    this.category = category;
  }

  @Override
  public final void onCheckedChanged(final CompoundButton button, final boolean checked) {
    CategoryFilterDialog.CategoryItemListener listener = this.listener;
    Category category = this.category;
    category.checked = checked;
    if (checked) {
      listener.dialog.selectedCategory = category;
    } else {
      // Unchecking any box clears the selection, whichever category had been selected.
      listener.dialog.selectedCategory = null;
    }
    // Every change is applied to the search screen at once, which also closes the dialog.
    CategoryFilterDialog.updateSelection(listener.dialog);
  }
}
