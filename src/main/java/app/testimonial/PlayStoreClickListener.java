/*
 * Opens this app's Play Store page when the button is tapped. It logs an analytics event first and
 * shows a toast if no installed app can handle the market URI.
 */
package app.testimonial;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import app.binding.Analytics;

import com.lanridex.gartetia.fragment.home.testimonial.TestimonialFragment;

public final class PlayStoreClickListener implements View.OnClickListener {
    public final ViewDataBinding binding;

    public PlayStoreClickListener(ViewDataBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // The package name comes from the running context, so the link follows whatever
        // application id the app is built with.
        Uri uri = Uri.parse("market://details?id=" + view.getContext().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            // The event is logged before the launch, so it is recorded even when the launch fails.
            Analytics.logEvent(TestimonialFragment.class.getSimpleName(), "GooglePlayStore", null, "testimony_list");
            binding.getRoot().getContext().startActivity(goToMarket);
        }
        catch (ActivityNotFoundException e) {
            Toast.makeText(view.getContext(), "Impossible d'ouvrir Google Play store", Toast.LENGTH_LONG).show();
        }
    }
}
