package app.ui.dialog;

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
    }
}
