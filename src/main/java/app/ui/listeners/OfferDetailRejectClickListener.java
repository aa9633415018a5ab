/*
 * Leaves edit mode on the offer detail screen when reject is clicked, hiding the keyboard first
 * and then clearing the binding's editable flag.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.OfferDetailActivity;

public final class OfferDetailRejectClickListener implements View.OnClickListener {
    public final OfferDetailActivity activity;

    @Override
    public final void onClick(View v) {
        OfferDetailActivity activity = this.activity;
        activity.hideKeyboard();
        activity.binding.setEditable(Boolean.FALSE);
    }

    public OfferDetailRejectClickListener(OfferDetailActivity activity) {
        this.activity = activity;
    }
}
