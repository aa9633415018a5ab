/*
 * Builds a feedback email prefilled with an app tag line and the device brand and model, and hands
 * it to an email app if one is installed.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.lanridex.gartetia.activity.AboutActivity;

import app.binding.EventTracker;
import app.binding.UiUtils;

public final class FeedbackClickListener implements View.OnClickListener {

    public final AboutActivity activity;

    public FeedbackClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // A model already starting with the manufacturer is used alone so the brand is not
        // doubled; the result is then split on spaces.
        String[] deviceParts = (model.startsWith(manufacturer)
                ? UiUtils.capitalize(model)
                : UiUtils.capitalize(manufacturer) + " " + model).split(" ");
        String brandName = deviceParts[0];
        // Only two words are kept: maker "abc" with model "Z9 Pro" gives the capitalized maker and
        // "Z9"; a one-word result reuses that word as the model.
        String modelName = deviceParts.length > 1 ? deviceParts[1] : brandName;
        String body = "Cher Vendora Annonce, \n\n\n----------\n" + "CWA 2.0.1.3\n" + "Marque : " + brandName + "\n";
        String fullBody = body + "Mod\u00e8le : " + modelName + "\n";
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback \u00e0 propos de Vendora Android sur Android");
        intent.putExtra(Intent.EXTRA_TEXT, fullBody);
        intent.setData(Uri.parse("mailto:"));
        // SENDTO with a bare mailto: URI only resolves to email apps; with none installed, the
        // click does nothing.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            EventTracker.logEvent(AboutActivity.class.getSimpleName(), "Gmail", null, "send_mail");
            activity.startActivity(intent);
        }
    }
}
