package app.sell.resume;

import app.api.ApiClient;
import app.ui.dialog.ProgressDialog;

import com.lanridex.gartetia.activity.PostProductActivity;
import com.lanridex.gartetia.model.Annonce;

import e.s.t;

/**
 * Reacts to the background post job. On success it enables sharing; on failure it shows the error
 * panel.
 */
public final class PublishWorkObserver implements t {
    public final ResumeFragment fragment;
    public final ProgressDialog progressDialog;

    public PublishWorkObserver(ResumeFragment resumeFragment, ProgressDialog progressDialog) {
        this.fragment = resumeFragment;
        this.progressDialog = progressDialog;
    }

    @Override // e.s.t
    public final void d(Object obj) {
        ResumeFragment resumeFragment = this.fragment;
        ProgressDialog progressDialog = this.progressDialog;
        e.i0.t workInfo = (e.i0.t) obj;
        // Null work info and any state except SUCCEEDED or FAILED are ignored, so the progress
        // dialog stays up while the job runs.
        if (workInfo != null) {
            e.i0.t.a state = workInfo.b_4;
            if (state == e.i0.t.a.SUCCEEDED) {
                ((PostProductActivity) resumeFragment.requireActivity()).backEnable = false;
                try {
                    // Dismissing can throw if the dialog or fragment state is already gone, and
                    // that must not stop the result from being applied.
                    progressDialog.r(false, false);
                } catch (Exception ignored) {
                }
                // The worker returns the created listing as JSON under the "annonce" key.
                String json = workInfo.c.d("annonce");
                Annonce annonce = ApiClient.buildGson().a().b(json, Annonce.class);
                resumeFragment.binding.applyButton.setOnClickListener(new ShareAnnonceClickListener(resumeFragment, annonce));
                resumeFragment.binding.setFiltered(Boolean.TRUE);
            } else if (state == e.i0.t.a.FAILED) {
                try {
                    progressDialog.r(false, false);
                } catch (Exception ignored) {
                }
                resumeFragment.binding.setExpanded(Boolean.TRUE);
            }
        }
    }
}
