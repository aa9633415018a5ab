/*
 * Confirms the current category choice for any toolbar menu item that is tapped, and returns true
 * to mark the click as consumed.
 */
package app.categorypicker;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public final class CategoryMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final CategoryPickerFragment fragment;

    public CategoryMenuItemClickListener(CategoryPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        fragment.confirmSelection();
        return true;
    }
}
