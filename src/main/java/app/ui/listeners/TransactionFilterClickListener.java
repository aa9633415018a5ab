/*
 * Click handler that opens TransactionFilterFragment as a dialog, seeded with the activity's
 * current TransactionFilter.
 */
package app.ui.listeners;

import androidx.fragment.app.FragmentManager;

import android.os.Bundle;
import android.view.View;

import com.lanridex.gartetia.activity.TransactionActivity;
import com.lanridex.gartetia.model.TransactionFilter;

import app.ui.dialog.TransactionFilterFragment;

public final class TransactionFilterClickListener implements View.OnClickListener {
    public final TransactionActivity activity;

    @Override
    public final void onClick(View view) {
        TransactionActivity activity = this.activity;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        TransactionFilter filter = activity.filter;
        int requestCode = TransactionFilterFragment.defaultIndex;
        Bundle bundle = new Bundle();
        // The filter travels as a Serializable under the "filter" key; a null filter is stored as
        // null.
        bundle.putSerializable("filter", filter);
        TransactionFilterFragment fragment = new TransactionFilterFragment();
        fragment.setArguments(bundle);
        // A fragment not yet added has no tag, so getTag() here yields null and the dialog is
        // shown without one.
        fragment.show(fragmentManager, fragment.getTag());
    }

    public TransactionFilterClickListener(TransactionActivity activity) {
        this.activity = activity;
    }

}
