/*
 * Watches the posting work started by publish and reacts only to its end states, closing the
 * progress dialog in both. On success it parses the returned annonce from the work output, turns
 * the apply button into a share action for it and sets the filtered flag. On failure it sets the
 * expanded flag, which the reset button clears again. Enqueued, running and other states change
 * nothing.
 */
package app.sell.resume;

import app.api.ApiClient;
import app.ui.dialog.ProgressDialog;

import com.lanridex.gartetia.activity.PostProductActivity;
import com.lanridex.gartetia.model.Annonce;
import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

public final class PublishWorkObserver implements Observer<Object> {
    public final ResumeFragment fragment;
    public final ProgressDialog progressDialog;

    public PublishWorkObserver(ResumeFragment resumeFragment, ProgressDialog progressDialog) {
        this.fragment = resumeFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        ResumeFragment resumeFragment = this.fragment;
        ProgressDialog progressDialog = this.progressDialog;
        WorkInfo workInfo = (WorkInfo) obj;
        if (workInfo != null) {
            WorkInfo.State state = workInfo.getState();
            if (state == WorkInfo.State.SUCCEEDED) {
                ((PostProductActivity) resumeFragment.requireActivity()).canNavigateBack = false;
                try {
                    progressDialog.dismiss();
                } catch (Exception ignored) {
                }
                String json = workInfo.getOutputData().getString("annonce");
                Annonce annonce = ApiClient.buildGson().create().fromJson(json, Annonce.class);
                resumeFragment.binding.applyButton.setOnClickListener(new ShareAnnonceClickListener(resumeFragment, annonce));
                resumeFragment.binding.setFiltered(Boolean.TRUE);
            } else if (state == WorkInfo.State.FAILED) {
                try {
                    progressDialog.dismiss();
                } catch (Exception ignored) {
                }
                resumeFragment.binding.setExpanded(Boolean.TRUE);
            }
        }
    }
}
