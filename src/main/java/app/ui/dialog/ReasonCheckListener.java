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
        // The motif is copied only when the box is checked, so the last checked reason is the
        // one kept; unchecking it falls back to a reason still checked, or to none.
        if (selected) {
            signalStoryDialogFragment.selectedRaison.motif = raisonSignalStoryObj.motif;
        } else if (raisonSignalStoryObj.motif.equals(signalStoryDialogFragment.selectedRaison.motif)) {
            signalStoryDialogFragment.selectedRaison.motif = null;
            for (RaisonSignalStoryObj raison : signalStoryDialogFragment.raisons)
                if (raison.selected) signalStoryDialogFragment.selectedRaison.motif = raison.motif;
        }
    }
}
