/*
 * Chip-group callback that stores the checked chip's view id as the selected reason id. When no
 * chip is checked, getCheckedChipId returns View.NO_ID (-1), which the submit check treats as no
 * reason.
 */
package app.ui.dialog;

import com.google.android.material.chip.ChipGroup;

import java.util.Objects;

public final class ReasonCheckedChangeListener implements ChipGroup.OnCheckedChangeListener {
    public final RateOrderDialog dialog;

    @Override
    public final void onCheckedChanged(ChipGroup chipGroup, int i) {
        RateOrderDialog rateOrderDialog = dialog;
        Objects.requireNonNull(rateOrderDialog);
        rateOrderDialog.selectedReason.id = chipGroup.getCheckedChipId();
    }

    public ReasonCheckedChangeListener(RateOrderDialog dialog) {
        this.dialog = dialog;
    }
}
