/*
 * Opens the report dialog for the ad shown on the detail screen once the ad has loaded and no load
 * is running. Otherwise it shows a toast asking the user to wait.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import app.binding.UiUtils;
import app.ui.dialog.SignalAnnonceFragment;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.model.Annonce;

public final class AnnonceOpenDialogClickListener implements View.OnClickListener {
    public final AnnonceDetailActivity activity;

    @Override
    public final void onClick(View v) {
        AnnonceDetailActivity activity = this.activity;
        Annonce annonce = activity.annonce;
        // A null ad means nothing has loaded yet, and isLoading covers a load still in progress;
        // either case falls through to the toast.
        if (annonce != null && !activity.isLoading) {
            SignalAnnonceFragment fragment = new SignalAnnonceFragment();
            Bundle bundle = new Bundle();
            // The dialog receives the ad through its arguments bundle under the key annonce, so
            // the ad is stored as a Serializable.
            bundle.putSerializable("annonce", annonce);
            fragment.setArguments(bundle);
            fragment.show(activity.getSupportFragmentManager(), fragment.getTag());
        } else {
            UiUtils.showToast(activity, "Veuillez patienter pendant le chargment....");
        }
    }

    public AnnonceOpenDialogClickListener(AnnonceDetailActivity activity) {
        this.activity = activity;
    }
}
