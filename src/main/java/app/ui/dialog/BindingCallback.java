package app.ui.dialog;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import com.lanridex.gartetia.model.Annonce;

import java.util.List;

/**
 * Passed to ProductPickerDialog as its selection listener for the coupon dialog: the picked
 * products become the coupon's products.
 */
public final class BindingCallback implements ProductPickerDialog.SelectionListener {
    public final CreateCouponDialog owner;

    public BindingCallback(CreateCouponDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onProductsSelected(List<Annonce> selectedAnnonces) {
        owner.products.clear();
        owner.products.addAll(selectedAnnonces);
        // Each picked product shows as a chip whose close icon takes it off the coupon again.
        ChipGroup group = owner.binding.chipGroupProducts;
        group.removeAllViews();
        for (Annonce annonce : selectedAnnonces) {
            Chip chip = new Chip(group.getContext());
            chip.setText(annonce.name);
            chip.setCloseIconVisible(true);
            chip.setOnCloseIconClickListener(new RemoveChipListener(owner, annonce, group, chip));
            group.addView(chip);
        }
        owner.binding.textViewSubtitle.setVisibility(selectedAnnonces.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
