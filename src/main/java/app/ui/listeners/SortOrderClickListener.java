/*
 * Click handler that opens SortDialogFragment for a BaseListActivity, passing the activity's
 * current sortOrder as a Serializable under the "order" key.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import app.ui.dialog.SortDialogFragment;
import com.lanridex.gartetia.model.SortOrder;

public final class SortOrderClickListener implements View.OnClickListener {

    private final BaseListActivity activity;

    public SortOrderClickListener(BaseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SortOrder order = activity.sortOrder;
        SortDialogFragment fragment = new SortDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("order", order);
        fragment.setArguments(args);
        // The dialog is shown through the activity's support fragment manager, reading the
        // fragment's tag before the fragment is added.
        fragment.show(activity.getSupportFragmentManager(), fragment.getTag());
    }
}
