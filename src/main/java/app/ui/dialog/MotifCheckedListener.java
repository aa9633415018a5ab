/*
 * Checkbox handler that mirrors the checked state onto its motif's selected flag; the filter sheet
 * reads these flags when the user applies.
 */
package app.ui.dialog;

import android.widget.CompoundButton;

import com.lanridex.gartetia.model.Motif;

public final class MotifCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Motif motif;

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        Motif checkedMotif = motif;
        int i = IssueFilterDialogFragment.ZERO;
        checkedMotif.selected = checked;
    }

    public MotifCheckedListener(Motif motif) {
        this.motif = motif;
    }
}
