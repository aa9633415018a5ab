/*
 * Handles the outcome of sending a review from AvisDialogFragment. On error it re-enables the send
 * button and shows a retry toast. On success it publishes the saved Avis to the dialog's view
 * model and closes the dialog.
 */
package app.ui.dialog;

import android.view.View;

import com.lanridex.gartetia.model.Avis;

import app.api.callback.ResultCallback;
import app.binding.UiUtils;

public class AvisSendCallback implements ResultCallback<Avis> {
  public final AvisDialogFragment dialog;

  public AvisSendCallback(AvisDialogFragment dialog) {
    this.dialog = dialog;
  }
  @Override
  public void onLoading(boolean isLoading) {
    dialog.binding.progressBar.setVisibility(View.GONE);
  }
  @Override
  public void onError(String message) {
    // Re-enabling the button lets the user try the send again.
    dialog.binding.button.setEnabled(true);
    UiUtils.showToast(dialog.requireContext(), "Erreur survenu lors de l'envoi de votre avis.\n"
        + " Veuiller reesayer plus tard");
  }
  @Override
  public void onNext(Avis data) {
    UiUtils.showToast(dialog.requireContext(), "Avis envoyer");
    dialog.viewModel.avis.setValue(data);
    dialog.dismiss();
  }
}
