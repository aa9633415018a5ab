package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.AnnonceDetailActivity.AnnonceDetailSection;

/**
 * Reload button in an ad detail section, delegating to the owning activity.
 */
public final class AnnonceDetailRefreshClickListener implements View.OnClickListener {
    public final AnnonceDetailSection owner;

    public AnnonceDetailRefreshClickListener(AnnonceDetailSection owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        AnnonceDetailActivity activity = owner.activity;
        activity.reload();
    }
}
