/*
 * Makes the children of one parent category act like radio buttons. Checking a child unchecks
 * every other child of the same parent and notifies each change; unchecking does nothing here.
 */
package app.ui.dialog;

import android.widget.CompoundButton;

import com.lanridex.gartetia.model.Category;

public final class CategoryCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Category parentCategory;
    public final Category childCategory;
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isSelected) {
        Category parent=parentCategory;
        Category child=childCategory;
        if(isSelected)
        {
            for(Category subcategory:parent.children)
            {
                // Compared by reference, so only the exact child object given to the constructor
                // is skipped.
                if(subcategory!=child)
                {
                    subcategory.checked = false;
                    subcategory.notifyChange();
                }
            }
            child.checked = true;
            child.notifyChange();
        }
    }

    public CategoryCheckListener(Category parentCategory, Category childCategory) {
        this.parentCategory = parentCategory;
        this.childCategory = childCategory;
    }
}
