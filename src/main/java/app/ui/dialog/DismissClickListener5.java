package app.ui.dialog;

import android.view.View;

/**
 * Closes the product picker dialog on click. An exception from dismiss() is caught and ignored, so
 * the click handler never throws it.
 */
public final class DismissClickListener5 implements View.OnClickListener {
    public final ProductPickerDialog fragment;

    @Override
    public final void onClick(View view) {
        try {
            fragment.dismiss();
        } catch (Exception ignored) {

        }
    }

    public DismissClickListener5(ProductPickerDialog fragment) {
        this.fragment = fragment;
    }
}
