package app.ui.dialog;

/**
 * Passed to ProductPickerDialog as its selection listener for the coupon dialog. It adds no
 * methods of its own.
 */
public final class BindingCallback implements ProductPickerDialog.SelectionListener {
    public final CreateCouponDialog owner;

    public BindingCallback(CreateCouponDialog owner) {
        this.owner = owner;
    }
}
