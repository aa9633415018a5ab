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

    /**
     * Shows the offers list for the current ad as a fragment carrying the ad under the key "data".
     */
    @Override
    public final void onClick(View v) {
        Annonce annonce = activity.annonce;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", annonce);
        AnnonceDiscussFragment fragment = new AnnonceDiscussFragment();
        fragment.setArguments(bundle);
        fragment.show(fragmentManager, fragment.getTag());
        // Reads activity.annonce.id after the fragment is shown, so a null ad throws here rather
        // than earlier.
        EventTracker.logEvent(AnnonceDetailActivity.class.getSimpleName(),
                AnnonceDiscussFragment.class.getSimpleName(), activity.annonce.id, "show_list_of_offers_in_ad");
    }
}
