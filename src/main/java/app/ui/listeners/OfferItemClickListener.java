/*
 * Ties one offer item to a click: tapping the view asks the offer detail activity to check out
 * that item, which is fixed when the listener is built.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.OfferDetailActivity;
import com.lanridex.gartetia.model.OfferItem;

public final class OfferItemClickListener implements View.OnClickListener {
  public final OfferDetailActivity activity;
  public final OfferItem item;

  public OfferItemClickListener(OfferDetailActivity activity, OfferItem item) {
    this.activity = activity;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    activity.checkoutOffer(item);
  }
}
