/*
 * Starts PostProductActivity for the annonce on the detail screen and passes it under the
 * "_annonce" extra, unless that screen is still loading.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.PostProductActivity;
import com.lanridex.gartetia.model.Annonce;

import app.binding.UiUtils;

public final class PostProductClickListener implements View.OnClickListener {

    public final AnnonceDetailActivity activity;

    public PostProductClickListener(AnnonceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only the isLoading flag gates the launch; while it is set, a toast asks the user to wait
        // instead.
        if (activity.isLoading) {
            UiUtils.showToast(activity, "Veuillez patienter le chargement...");
        } else {
            Annonce annonce = activity.annonce;
            Intent intent = new Intent(activity, PostProductActivity.class);
            intent.putExtra("_annonce", annonce);
            activity.startActivity(intent);
        }
    }
}
