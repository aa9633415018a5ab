/*
 * Click handler that asks for confirmation before clearing the search history of SearchActivity.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.SearchActivity;

public final class SearchClearClickListener implements View.OnClickListener {

    private final SearchActivity activity;

    public SearchClearClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the yes button runs ClearHistoryDialogListener; the no button uses the shared
     * DialogDismissListener.instance, so nothing is cleared unless the user confirms.
     */
    @Override
    public final void onClick(View v) {
        // delete confirm dialog
        new AlertDialog.Builder(activity)
                .setTitle(R.string.effacer)
                .setMessage(R.string.history_delete_confirm)
                .setPositiveButton(R.string.oui, new ClearHistoryDialogListener(activity))
                .setNegativeButton(R.string.non, DialogDismissListener.instance)
                .show();
    }
}
