/*
 * Click listener that asks the ProductPickerDialog it was built with to confirm the current
 * selection.
 */
package app.ui.dialog;

import android.view.View;

public final class FollowClickListener implements View.OnClickListener {
    public final ProductPickerDialog owner;
    @Override
    public final void onClick(View view) {
        owner.confirmSelection();
    }

    public FollowClickListener(ProductPickerDialog owner) {
        this.owner = owner;
    }
}
