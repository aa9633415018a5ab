package app.ui.dialog;

import android.view.View;

/**
 * Closes the category selector on any click without applying the current selection. The clicked
 * view is ignored.
 */
public final class CloseClickListener4 implements View.OnClickListener {
    public final CategorySelectorDialog fragment;

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }

    public CloseClickListener4(CategorySelectorDialog fragment) {
        this.fragment = fragment;
    }
}
