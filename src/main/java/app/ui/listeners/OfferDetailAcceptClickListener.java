/*
 * Switches the offer detail screen into edit mode when the accept view is clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.OfferDetailActivity;

public final class OfferDetailAcceptClickListener implements View.OnClickListener {
    public final OfferDetailActivity activity;

    @Override
    public final void onClick(View v) {
        OfferDetailActivity activity = this.activity;
        activity.binding.setEditable(Boolean.TRUE);
        // Focusing is posted to the root view so it runs on a later pass of the main thread, after
        // this click returns and the editable state has been set.
        activity.binding.getRoot().post(new FocusInputRunnable(activity));
    }

    public OfferDetailAcceptClickListener(OfferDetailActivity activity) {
        this.activity = activity;
    }

}
