/*
 * Click handler holding one CityPickerDialog; unlike CityPickedListener, it dismisses the dialog
 * without reporting a city first.
 */
package app.ui.dialog;

import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {
    public final CityPickerDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DismissClickListener2(CityPickerDialog dialog) {
        this.dialog = dialog;
    }
}
