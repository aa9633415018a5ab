/*
 * Check-box callback that copies a compound button's checked state into the FilterOption it was
 * built with; nothing else is updated here.
 */
package app.ui.dialog;

import android.widget.CompoundButton;

public final class ReasonCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final TransactionFilterFragment.FilterOption option;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        TransactionFilterFragment.FilterOption filterOption = option;
        int i = TransactionFilterFragment.defaultIndex;
        filterOption.checked = isChecked;
    }

    public ReasonCheckedListener(TransactionFilterFragment.FilterOption option) {
        this.option = option;
    }
}
