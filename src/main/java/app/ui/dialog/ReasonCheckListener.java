package app.ui.dialog;

import android.widget.CompoundButton;

import com.lanridex.gartetia.model.RaisonSignalStoryObj;

/**
 * Stores the check state on the reason and copies its motif to the fragment's selected reason.
 */
public final class ReasonCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SignalStoryDialogFragment fragment;
    public final RaisonSignalStoryObj reason;

    public ReasonCheckListener(SignalStoryDialogFragment signalStoryDialogFragment, RaisonSignalStoryObj raisonSignalStoryObj) {
        this.fragment = signalStoryDialogFragment;
        this.reason = raisonSignalStoryObj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean selected) {
        SignalStoryDialogFragment signalStoryDialogFragment = this.fragment;
        RaisonSignalStoryObj raisonSignalStoryObj = this.reason;
        raisonSignalStoryObj.selected = selected;
        // The motif is copied even when the box is unchecked, so the last toggled reason is the
        // one kept.
        signalStoryDialogFragment.selectedRaison.motif = raisonSignalStoryObj.motif;
    }
}
