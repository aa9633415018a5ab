package app.ui.dialog;

import android.view.View;

/**
 * Sort option for newest first. It sets the shared order's state to "new" and applies it, with the
 * option's visible label as the button text.
 */
public final class SortNewClickListener implements View.OnClickListener {
    public final SortDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.sortOrder.setState("new");
        fragment.applySort(fragment.binding.optionNewestLabel.getText());
    }

    public SortNewClickListener(SortDialogFragment fragment) {
        this.fragment = fragment;
    }
}
