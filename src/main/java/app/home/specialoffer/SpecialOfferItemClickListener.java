/*
 * Dispatches a tapped special offer by its action code to one of three screens, reading the offer
 * at the given position from the differ's current list. Any other code only shows a toast.
 */
package app.home.specialoffer;

import android.content.Context;
import android.content.Intent;

import app.binding.UiUtils;
import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.AnnonceListActivity;
import com.lanridex.gartetia.activity.PostProductActivity;
import com.lanridex.gartetia.fragment.home.specialoffer.SpecialOfferFragment;
import com.lanridex.gartetia.model.SpecialOffert;

public final class SpecialOfferItemClickListener implements BaseBindingAdapter.PositionListener {
    public final SpecialOfferFragment fragment;

    public SpecialOfferItemClickListener(SpecialOfferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPositionChanged(int i) {
        SpecialOfferFragment fragment = this.fragment;
        // The position is looked up in the list the differ currently shows, which is the list the
        // bound rows came from.
        SpecialOffert offert = (SpecialOffert) fragment.adapter.differ.getCurrentList().get(i);
        int action = offert.action;
        // 1: open the target ad, 2: post a product, 3: list ads with the offer's discount
        if (action == 1) {
            // For this action, targetId is the ad id passed to the detail screen.
            fragment.startActivity(AnnonceDetailActivity.newIntentById(fragment.requireContext(), offert.targetId.longValue()));
        } else if (action == 2) {
            Context context = fragment.requireContext();
            fragment.startActivity(new Intent(context, PostProductActivity.class));
        } else if (action == 3) {
            Context context = fragment.requireContext();
            String title = offert.title;
            // For this action, the same targetId field carries the discount value, which is sent
            // as a long extra.
            long discount = offert.targetId;
            Intent intent = new Intent(context, AnnonceListActivity.class);
            intent.putExtra("title", title);
            // Block id 12 differs from the 11 used by the nearest-offer list. The
            // "_discount_fixed" flag is sent as false alongside the discount.
            intent.putExtra("block_id", 12);
            intent.putExtra("_discount", discount);
            intent.putExtra("_discount_fixed", false);
            fragment.startActivity(intent);
        } else {
            // Every code other than 1, 2 and 3, including 0, ends here without starting any
            // screen.
            UiUtils.showToast(fragment.requireContext(), "Not implemented");
        }
    }
}
