/*
 * Reloads the review list when a chip in the group is checked, using the chip's label as the
 * filter.
 */
package app.ui.dialog;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ChipSelectionListener implements ChipGroup.OnCheckedChangeListener {
    public final AvisListFragment fragment;

    public ChipSelectionListener(AvisListFragment avisListFragment) {
        this.fragment = avisListFragment;
    }

    @Override
    public final void onCheckedChanged(ChipGroup chipGroup, int i) {
        AvisListFragment avisListFragment = this.fragment;
        Chip chip = (Chip) chipGroup.findViewById(i);
        // findViewById returns null when the reported id is View.NO_ID (-1), as when the selection
        // is cleared, so nothing reloads then.
        if (chip != null) {
            avisListFragment.binding.footerView.setVisibility(View.VISIBLE);
            avisListFragment.binding.emptyState.setVisibility(View.GONE);
            // Paging restarts at 0 for the new filter, after the footer is shown and the empty
            // state hidden.
            avisListFragment.page = 0;
            avisListFragment.loadRatings(chip.getText().toString());
        }
    }
}
