/*
 * Sends an issue report for the activity's order when the submit button is clicked. It checks the
 * typed description first and then the chosen motif, and shows a toast for the first one that is
 * missing. When both are present it replaces the submit button with a progress bar and builds a
 * multipart form holding the order id, the motif id, the description and one part per attached
 * media file. It then posts the form and hands the result to IssueSendCallback.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;

import com.lanridex.gartetia.activity.IssueActivity;
import com.lanridex.gartetia.model.Media;

import java.io.File;

import okhttp3.MultipartBody;

import app.api.ApiClient;
import app.files.media.storage.util.MediaFiles;
import app.api.ResultCallbackAdapter;
import app.binding.ImageLoader;
import app.binding.UiUtils;

public final class IssueSubmitClickListener implements View.OnClickListener {
  public final IssueActivity activity;

  public IssueSubmitClickListener(IssueActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    IssueActivity activity = this.activity;
    long orderId = activity.order.id;
    // The motif id is read from selectedMotifId; a value below 1 means none chosen.
    long issueId = activity.selectedMotifId;
    // The description text is taken from the amountInput field.
    String desc = activity.binding.amountInput.getText().toString();

    // The checks run in this order, so with an empty description and motif 0 only the description
    // toast appears.
    if (desc.isEmpty()) {
        UiUtils.showToast(activity, "Veuillez saisir une description");
    } else if (issueId < 1L) {
        UiUtils.showToast(activity, "Veuillez saisir une motif");
    } else {
      activity.binding.progressBar.setVisibility(View.VISIBLE);
      activity.binding.submitButton.setVisibility(View.GONE);

        Context context = activity.getApplicationContext();

      IssueSendCallback callback = new IssueSendCallback(activity);

        MultipartBody.Builder mbuilder = new MultipartBody.Builder();
        mbuilder.setType(MultipartBody.FORM);
        // Ids are sent as decimal strings; for example, order 42 becomes "42".
        mbuilder.addFormDataPart("order_id", String.valueOf(orderId));
        mbuilder.addFormDataPart("motif_issue_id", String.valueOf(issueId));
        mbuilder.addFormDataPart("description", desc);

        for (Media media : activity.media) {
            File file = MediaFiles.toFile(context, media.getPath());

            // Media whose path cannot be turned into a File are skipped, so the form can hold
            // fewer image parts than activity.media has entries.
            if (file == null) continue;

            mbuilder.addPart(ImageLoader.createPart(file, null));
        }

        MultipartBody body = mbuilder.build();

      ApiClient.shopApi().reportIssue(body)
              .enqueue(new ResultCallbackAdapter<>(callback));
    }
  }
}
