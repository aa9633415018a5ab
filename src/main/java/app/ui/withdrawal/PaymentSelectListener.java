/*
 * Keeps one payment method selected in the withdrawal sheet whenever the list reports a tapped
 * position.
 */
package app.ui.withdrawal;

import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.model.PaymentMethod;

public final class PaymentSelectListener implements BaseBindingAdapter.PositionListener {

    public final WithdrawDialog dialog;

    @Override
    public final void onPositionChanged(int i) {
        WithdrawDialog withdrawDialog = this.dialog;
        PaymentMethod item = withdrawDialog.paymentAdapter.getItem(i);
        for (PaymentMethod paymentMethod : withdrawDialog.paymentMethods) {
            // Compared by reference; every other method loses its selection and its phone, so a
            // number typed for one method is dropped when another is picked.
            if (paymentMethod != item) {
                paymentMethod.setSelected(false);
                paymentMethod.setPhone(null);
            }
        }
        item.setSelected(true);
        withdrawDialog.selectedMethod = item;
    }

    public PaymentSelectListener(WithdrawDialog withdrawDialog) {
        this.dialog = withdrawDialog;
    }
}
