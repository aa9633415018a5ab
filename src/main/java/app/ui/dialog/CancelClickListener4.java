/*
 * Closes the location filter dialog on click. Any exception from dismiss() is caught and ignored,
 * so it never leaves the click handler.
 */
package app.ui.dialog;

import android.view.View;

public final class CancelClickListener4 implements View.OnClickListener {
    public final LocationFilterDialog fragment;

    @Override
    public final void onClick(View view) {
        try {
            fragment.dismiss();
        } catch (Exception ignored) {

        }
    }

    public CancelClickListener4(LocationFilterDialog fragment) {
        this.fragment = fragment;
    }
}
