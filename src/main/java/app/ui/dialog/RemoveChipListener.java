/*
 * Close-icon handler for one product chip in a CreateCouponDialog: it removes the Annonce from the
 * dialog's products and its chip from the group.
 */
package app.ui.dialog;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.lanridex.gartetia.model.Annonce;

public final class RemoveChipListener implements View.OnClickListener {
    public final Annonce annonce;
    public final CreateCouponDialog dialog;
    public final ChipGroup chipGroup;
    public final Chip chip;

    public RemoveChipListener(CreateCouponDialog createCouponDialog, Annonce annonce, ChipGroup chipGroup, Chip chip) {
        this.dialog = createCouponDialog;
        this.annonce = annonce;
        this.chipGroup = chipGroup;
        this.chip = chip;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CreateCouponDialog createCouponDialog = this.dialog;
        Annonce annonce = this.annonce;
        ViewGroup viewGroup = this.chipGroup;
        Chip chip = this.chip;
        // remove drops the first element equal to annonce, if there is one; the chip view is
        // removed in any case.
        createCouponDialog.products.remove(annonce);
        viewGroup.removeView(chip);
        // When the last product is removed, the subtitle is shown again; nothing here hides it
        // while products remain.
        if (createCouponDialog.products.isEmpty()) {
            createCouponDialog.binding.textViewSubtitle.setVisibility(View.VISIBLE);
        }
    }
}
