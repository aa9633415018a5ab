package app.ui.dialog;

import android.view.View;

/**
 * Loads ratings again with the filter of the selected chip.
 */
public final class RetryRatingsClickListener implements View.OnClickListener {
    public final AvisListFragment fragment;

    public RetryRatingsClickListener(AvisListFragment avisListFragment) {
        this.fragment = avisListFragment;
    }

    @Override
    public final void onClick(View view) {
        // currentFilter is read at click time, so the retry uses whichever chip is selected at
        // that moment.
        this.fragment.loadRatings(this.fragment.currentFilter);
    }
}
