/*
 * Click handler that asks its TransactionFilterFragment to show its date picker, passing false as
 * the picker's flag.
 */
package app.ui.dialog;

import android.view.View;

public final class FilterClickListener implements View.OnClickListener {
    public final TransactionFilterFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.showDatePicker(false);
    }

    public FilterClickListener(TransactionFilterFragment fragment) {
        this.fragment = fragment;
    }
}
