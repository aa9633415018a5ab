/*
 * Shows the offers of a negotiation in one of three layouts. The view type follows a fixed
 * priority: a decided offer uses the decision layout, otherwise an offer from another user is
 * incoming and the current user's own offer is outgoing. Only bindings of type OfferItemBinding
 * get a button click handler.
 */
package app.ui.adapter;

import androidx.databinding.ViewDataBinding;

import app.databinding.OfferItemBinding;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.OfferItem;

import java.util.ArrayList;
import java.util.List;

public class OfferAdapter extends BaseBindingAdapter {
    public List<OfferItem> items = new ArrayList<>();
    public final long currentUserId;

    public OfferListener listener;

    public OfferAdapter() {
        // The session id is read once; it is not refreshed if the session later changes.
        this.currentUserId = Application.getSessionId();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Overriding this method means any viewTypeProvider is ignored.
     */
    @Override
    public int getItemViewType(int position) {
        OfferItem item = items.get(position);
        // With decision 0, an offer by user 7 seen by session 7 is type 0 (outgoing), and one seen
        // by session 8 is type 1.
        if (item.decision == 1 ||
                item.decision == 2) {
            return 2;
        } else if (!(item.userId == currentUserId)) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        switch (viewType) {
            case 0:
                return R.layout.item_offre_outcoming;
            case 1:
                return R.layout.item_offre_incoming;
            case 2:
                return R.layout.item_offre_decision;
            default:
                // Unreachable through getItemViewType, which only returns 0, 1 or 2.
                throw new RuntimeException("Unhandled viewType " + viewType);
        }
    }

    @Override
    public void bindItem(ViewDataBinding binding, int position) {
        if (binding instanceof OfferItemBinding) {
            ((OfferItemBinding) binding).button.setOnClickListener(new OfferClickListener(this, position));
        }
    }

    public OfferItem getOffer(int position) {
        return items.get(position);
    }

    public interface OfferListener {
    }

}
