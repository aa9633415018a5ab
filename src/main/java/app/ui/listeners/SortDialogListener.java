/*
 * SortDialogFragment listener that holds a reference to the owning BaseListActivity and overrides
 * nothing.
 */
package app.ui.listeners;

import app.ui.dialog.SortDialogFragment;

public final class SortDialogListener implements SortDialogFragment.Listener {
    public final BaseListActivity fragment;

    public SortDialogListener(BaseListActivity fragment) {
        this.fragment = fragment;
    }
}
