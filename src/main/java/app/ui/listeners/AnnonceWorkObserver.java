/*
 * Reacts to WorkManager status updates for the annonce upload, ignoring null updates and every
 * state except SUCCEEDED and FAILED. On success it closes the loading dialog, hides the upload
 * menu item, rebuilds the Annonce from the work output and sets the primary button to share it. On
 * failure it closes the dialog, switches the binding to its saving state and gives the tertiary
 * button a handler.
 */
package app.ui.listeners;

import androidx.work.WorkInfo;

import androidx.lifecycle.Observer;

import com.lanridex.gartetia.activity.AnnonceActivity;
import com.lanridex.gartetia.model.Annonce;

import java.util.Objects;

import app.api.ApiClient;

public final class AnnonceWorkObserver implements Observer<Object> {
  public final AnnonceActivity activity;

  public AnnonceWorkObserver(AnnonceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object obj) {
    AnnonceActivity activity = this.activity;
    WorkInfo workInfo = (WorkInfo) obj;
    Objects.requireNonNull(activity);
    if (workInfo != null) {
      if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
        if (activity.loadingDialog != null) {
          // Any exception from dismiss is swallowed so the UI updates below still run.
          try {
            activity.loadingDialog.dismiss();
          } catch (Exception ignored) {
          }
        }
        activity.uploadMenuItem.setVisible(false);

        // The worker's output must hold the annonce as JSON under the key "annonce"; it is parsed
        // with a Gson from ApiClient's builder.
        String jsonString = workInfo.getOutputData().getString("annonce");

        Annonce annonce = ApiClient.buildGson().create()
                .fromJson(jsonString, Annonce.class);

        activity.binding.buttonPrimary.setOnClickListener(new AnnonceShareClickListener(activity, annonce));
        activity.binding.setUploading(Boolean.TRUE);
        // Returning here keeps a succeeded update from also reaching the FAILED check.
        return;
      }
      if (workInfo.getState() == WorkInfo.State.FAILED) {
        if (activity.loadingDialog != null) {
          try {
            activity.loadingDialog.dismiss();
          } catch (Exception ignored) {
          }
        }
        activity.binding.setSaving(Boolean.TRUE);
        // On failure the retry button gets its handler, which starts the upload again.
        activity.binding.buttonTertiary.setOnClickListener(new AnnonceBackClickListener(activity));
      }
    }
  }
}
