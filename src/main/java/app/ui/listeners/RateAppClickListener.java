package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.lanridex.gartetia.activity.AboutActivity;

import app.binding.EventTracker;

public final class RateAppClickListener implements View.OnClickListener {

    public final AboutActivity activity;

    public RateAppClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Uri uri = Uri.parse("market://details?id=" + view.getContext().getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            // The event is logged inside the try before startActivity, so it is recorded even when
            // the launch throws ActivityNotFoundException.
            EventTracker.logEvent(AboutActivity.class.getSimpleName(), "play_store", null, "rating_app");
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(view.getContext(), "Impossible de lancer Google Play", Toast.LENGTH_LONG).show();
        }
    }
}
