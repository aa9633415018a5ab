/*
 * Handles a tap in the feed menu sheet by closing that sheet and opening a SignalAnnonceFragment
 * for the same Annonce. The annonce travels as a Serializable under the "annonce" argument key,
 * and the new sheet is shown through the menu's parent fragment manager.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.lanridex.gartetia.model.Annonce;

public final class AnnonceDetailsClickListener implements View.OnClickListener {
    public final FeedMenuFragment fragment;

    @Override
    public final void onClick(View view) {
        FeedMenuFragment feedMenuFragment = fragment;
        feedMenuFragment.dismiss();
        Annonce annonce = feedMenuFragment.annonce;
        SignalAnnonceFragment signalAnnonceFragment = new SignalAnnonceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("annonce", annonce);
        signalAnnonceFragment.setArguments(bundle);
        // getTag() is read before the sheet has been added, so it is still null and the sheet is
        // shown without a tag.
        signalAnnonceFragment.show(feedMenuFragment.getParentFragmentManager(), signalAnnonceFragment.getTag());
    }

    public AnnonceDetailsClickListener(FeedMenuFragment fragment) {
        this.fragment = fragment;
    }
}
