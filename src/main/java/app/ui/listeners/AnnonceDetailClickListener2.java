/*
 * Click handler that forwards every click to the detail activity's showOfferDialog, keeping only a
 * reference to that activity.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;

public final class AnnonceDetailClickListener2 implements View.OnClickListener {
    public final AnnonceDetailActivity activity;

    public AnnonceDetailClickListener2(AnnonceDetailActivity activity) {this.activity = activity;}

    @Override
    public final void onClick(View view) {
        activity.showOfferDialog();
    }
}
