/*
 * Click handler that opens the product picker as a child of the coupon form. The picker gets the
 * form's current product list as its preselection, and the list is copied on the way in.
 */
package app.ui.dialog;

import android.view.View;

public final class CouponProductsClickListener implements View.OnClickListener {
    public final CreateCouponDialog dialog;

    @Override
    public void onClick(View view) {
        CreateCouponDialog createCouponDialog = dialog;
        ProductPickerDialog.showWithSelection(createCouponDialog.getChildFragmentManager(), createCouponDialog.products);
    }

    public CouponProductsClickListener(CreateCouponDialog createCouponDialog) {
        this.dialog = createCouponDialog;
    }
}
