/*
 * Click handler that sends the user to the app's store page to rate it. It logs an analytics event
 * with the listing id, then tries to open the market URI. If no app can handle the URI, it shows a
 * long toast. In both cases, it then closes the dialog.
 */
package app.ui.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.binding.Analytics;

public final class RatePlayStoreClickListener implements View.OnClickListener {
    public final SellAdviceDialogFragment fragment;

    public RatePlayStoreClickListener(SellAdviceDialogFragment sellAdviceDialogFragment) {
        this.fragment = sellAdviceDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SellAdviceDialogFragment sellAdviceDialogFragment = this.fragment;
        Uri parse = Uri.parse("market://details?id=com.lanridex.gartetia");
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        try {
            // The event is logged before the activity starts, so it is recorded even when the
            // start fails.
            Analytics.tracker.logEvent(SellAdviceDialogFragment.class.getSimpleName(), "play_store", sellAdviceDialogFragment.annonce.id, "rating_app");
            sellAdviceDialogFragment.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(sellAdviceDialogFragment.getContext(), "Impossible d'ouvrir PlayStore, veuillez réessayer plus tard.", 1).show();
        }
        // Runs after both the success and failure paths, so the dialog always closes.
        sellAdviceDialogFragment.dismiss();
    }
}
