/*
 * Forwards a special-offer button click to the adapter's position listener, passing the position
 * captured when the item was bound.
 */
package app.home.specialoffer;

import android.view.View;

import app.ui.adapter.BaseBindingAdapter;

public final class SpecialOfferClickListener implements View.OnClickListener {
    public final SpecialOfferAdapter adapter;
    public final int position;

    public SpecialOfferClickListener(SpecialOfferAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BaseBindingAdapter adapter = this.adapter;
        int position = this.position;
        BaseBindingAdapter.PositionListener listener = adapter.positionListener;
        // If no position listener has been set, the click is ignored.
        if (listener != null) {
            listener.onPositionChanged(position);
        }
    }
}
