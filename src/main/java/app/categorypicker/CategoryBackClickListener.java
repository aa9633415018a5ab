/*
 * Closes the category picker when the toolbar's navigation button is tapped, and swallows any
 * exception that dismissing throws.
 */
package app.categorypicker;

import android.view.View;

public final class CategoryBackClickListener implements View.OnClickListener {
    public final CategoryPickerFragment fragment;

    public CategoryBackClickListener(CategoryPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            fragment.dismiss();
        } catch (Exception ignored) {
        }
    }
}
