/*
 * Clears the chosen category when its chip's close icon is tapped. This undoes what
 * CategoryPickedListener set, restores the title and notifies the host.
 */
package app.filter.ui;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.lanridex.gartetia.R;

public final class ClearCategoryClickListener implements View.OnClickListener {
    public final FilterFragment filter;

    public final Chip chip;

    public ClearCategoryClickListener(FilterFragment filter, Chip chip) {
        this.filter = filter;
        this.chip = chip;
    }

    public final void onClick(View view) {
        FilterFragment filter = this.filter;
        Chip chip = this.chip;

        // Both the id and the object are nulled so hasActiveFilters and the category picker stop
        // seeing a selection.
        filter.selectedCategoryId = null;
        filter.selectedCategory = null;
        filter.binding.sizeChips.removeView(chip);
        // This restores the neutral title text and grey colour that replaced the amber "modify"
        // state.
        filter.binding.titleText.setText(R.string.tout);
        filter.binding.titleText.setTextColor(filter.getResources().getColor(R.color.grey_80));
        filter.listener.onFilterChanged();
    }
}
