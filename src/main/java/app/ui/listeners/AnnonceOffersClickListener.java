/*
 * Shows the list of offers for the ad held by the detail activity in a dialog fragment, then logs
 * the action with that ad's id.
 */
package app.ui.listeners;

import androidx.fragment.app.FragmentManager;

import android.os.Bundle;
import android.view.View;

import app.ui.dialog.AnnonceDiscussFragment;
import app.binding.EventTracker;
import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.model.Annonce;

public final class AnnonceOffersClickListener implements View.OnClickListener {
    public final AnnonceDetailActivity activity;

    public AnnonceOffersClickListener(AnnonceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Annonce annonce = activity.annonce;
        // While the activity holds no ad, the click neither shows the dialog nor logs anything.
        if (annonce == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Bundle bundle = new Bundle();
        // The ad travels as a Serializable argument under the "data" key, and Android keeps
        // fragment arguments when it re-creates the fragment.
        bundle.putSerializable("data", annonce);
        AnnonceDiscussFragment fragment = new AnnonceDiscussFragment();
        fragment.setArguments(bundle);
        // getTag() is read before the fragment is added, so the tag passed here is null.
        fragment.show(fragmentManager, fragment.getTag());
        // Reads the id of the ad captured above after the fragment is shown; that ad is non-null
        // here.
        EventTracker.logEvent(AnnonceDetailActivity.class.getSimpleName(),
                AnnonceDiscussFragment.class.getSimpleName(), annonce.id, "show_list_of_offers_in_ad");
    }
}
