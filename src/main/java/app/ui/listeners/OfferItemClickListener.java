package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.OfferDetailActivity;
import com.lanridex.gartetia.activity.OfferDetailActivity$Adapter;
import com.lanridex.gartetia.model.OfferItem;

/**
 * Forwards a click on an offer item to the detail activity.
 */
public final class OfferItemClickListener implements View.OnClickListener {
  public final OfferDetailActivity$Adapter adapterOwner;
  public final OfferItem item;

  public OfferItemClickListener(OfferDetailActivity$Adapter adapterOwner, OfferItem item) {
    this.adapterOwner = adapterOwner;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    OfferDetailActivity$Adapter owner = this.adapterOwner;
    OfferItem item = this.item;
    // The activity is reached through the adapter's enclosing instance.
    OfferDetailActivity activity = owner.this$0;
    activity.onItemClick(item);
  }
}
