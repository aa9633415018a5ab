package app.ui.dialog;

import android.view.View;

/**
 * Sends a click to the product picker's confirmSelection(), which does all the work. The listener
 * keeps no state besides the dialog.
 */
public final class ConfirmClickListener2 implements View.OnClickListener {
    public final ProductPickerDialog fragment;

    @Override
    public final void onClick(View view) {
        fragment.confirmSelection();
    }

    public ConfirmClickListener2(ProductPickerDialog fragment) {
        this.fragment = fragment;
    }
}
