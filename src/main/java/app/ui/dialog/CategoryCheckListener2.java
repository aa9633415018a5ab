package app.ui.dialog;

import android.widget.CompoundButton;

import com.lanridex.gartetia.model.Category;

public final class CategoryCheckListener2 implements CompoundButton.OnCheckedChangeListener {
    public final CategoryAdapter owner;
    public final Category category;
    public final int index;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The category's child at the stored index is the one toggled; an index past the end of
        // the children list throws here.
        Category child = this.category.children.get(this.index);
        child.checked = isChecked;
        // this$1.this$0 is the dialog that owns the adapter of this holder
        if (isChecked) {
            // Checking makes this child the dialog's single selection; unchecking clears it even
            // if another child was selected.
            this.owner.this$1.this$0.selectedCategory = child;
        } else {
            this.owner.this$1.this$0.selectedCategory = null;
        }
        // Refreshes the dialog after the selection changes.
        CategoryPickerDialog.updateSelection(this.owner.this$1.this$0);
    }

    public CategoryCheckListener2(CategoryAdapter owner, Category category, int index) {
        this.owner = owner;
        this.category = category;
        this.index = index;
    }
}
