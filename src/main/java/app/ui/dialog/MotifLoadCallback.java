/*
 * Builds the issue filter's motif chips once the motif list loads. It appends the results to the
 * dialog's motifs, then rebuilds the chip group with one checkable chip per motif. A chip starts
 * checked when its id appears in the filter's motifs. Errors and loading changes are ignored.
 */
package app.ui.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Motif;

import app.api.callback.BaseNetworkCall;

import java.util.List;

public class MotifLoadCallback extends BaseNetworkCall<Motif> {
    public final IssueFilterDialogFragment dialog;

    public MotifLoadCallback(IssueFilterDialogFragment dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(List<Motif> data) {
        dialog.motifs.addAll(data);

        IssueFilterDialogFragment owner = this.dialog;
        LayoutInflater inflater = LayoutInflater.from(owner.requireContext());
        // The motif chips go in the statusChips group, while the status options use typeChips.
        ViewGroup container = owner.binding.statusChips;
        // The group is rebuilt from scratch so its chips follow owner.motifs.
        container.removeAllViews();
        for (Motif motif : owner.motifs) {
            Chip chip = (Chip) inflater.inflate(R.layout.item_chip_motif_issue, container, false);
            // The motif id, cast to int, becomes the view id of the chip.
            chip.setId((int) motif.id);
            chip.setText(motif.name);
            chip.setCheckable(true);
            chip.setEnsureMinTouchTargetSize(false);
            boolean selected = false;
            // Linear search: with filter motifs [3, 7], only the chips for motifs 3 and 7 start
            // checked.
            for (int checkedStatus : owner.filter.motifs) {
                if (checkedStatus == (int) motif.id) {
                    selected = true;
                    break;
                }
            }
            chip.setChecked(selected);
            chip.setCloseIconVisible(false);
            chip.setOnCheckedChangeListener(new MotifCheckedListener(motif));
            container.addView(chip);
        }
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onLoading(boolean loading) {

    }

}
