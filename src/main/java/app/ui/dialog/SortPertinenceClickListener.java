package app.ui.dialog;

import android.view.View;

/**
 * On the distance option's click, sets the sort state to "pertinence" and applies it. The option's
 * label, not the state key, is shown on the sort button.
 */
public final class SortPertinenceClickListener implements View.OnClickListener {
    public final SortDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.sortOrder.setState("pertinence");
        fragment.applySort(fragment.binding.optionDistanceLabel.getText());
    }

    public SortPertinenceClickListener(SortDialogFragment fragment) {
        this.fragment = fragment;
    }
}
