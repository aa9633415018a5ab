/*
 * Opens the full ad list for the nearest-offer block when its "more" control is clicked, passing a
 * title and a block id as intent extras.
 */
package app.home.nearestoffer;

import android.content.Intent;
import android.view.View;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.AnnonceListActivity;
import com.lanridex.gartetia.fragment.home.nearestoffer.NearestOfferFragment;

public final class NearestOfferMoreClickListener implements View.OnClickListener {
    public final NearestOfferFragment fragment;

    public NearestOfferMoreClickListener(NearestOfferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NearestOfferFragment fragment = this.fragment;
        Intent intent = new Intent(view.getContext(), AnnonceListActivity.class);
        intent.putExtra("title", fragment.getString(R.string.best_nearest_offert_title));
        // The title comes from a string resource, so it follows the device language. Block id 11
        // is put as an int extra, so the receiving screen must read it as an int.
        intent.putExtra("block_id", 11);
        fragment.startActivity(intent);
    }
}
