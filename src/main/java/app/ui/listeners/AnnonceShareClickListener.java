/*
 * Click handler that leaves the annonce editing screen for AnnonceDetailActivity, handing over the
 * annonce given at construction.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.lanridex.gartetia.activity.AnnonceActivity;
import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.model.Annonce;

public final class AnnonceShareClickListener implements View.OnClickListener {

    private final AnnonceActivity activity;
    private final Annonce annonce;

    public AnnonceShareClickListener(AnnonceActivity activity, Annonce annonce) {
        this.activity = activity;
        this.annonce = annonce;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, AnnonceDetailActivity.class);
        intent.putExtra("_annonce", annonce);
        // The "_annonce" and "_share" keys must match the ones the receiving activity reads.
        intent.putExtra("_share", true);
        activity.startActivity(intent);
        // finish runs after startActivity, so the editing activity closes and back from the detail
        // screen does not return to it.
        activity.finish();
    }
}
