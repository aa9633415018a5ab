/*
 * Click handler installed after a successful publish: it opens the detail screen for the published
 * annonce with the share flag set, then finishes the host activity so the posting flow closes.
 */
package app.sell.resume;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.model.Annonce;

public final class ShareAnnonceClickListener implements View.OnClickListener {
    public final ResumeFragment fragment;
    public final Annonce annonce;

    public ShareAnnonceClickListener(ResumeFragment resumeFragment, Annonce annonce) {
        this.fragment = resumeFragment;
        this.annonce = annonce;
    }

    @Override
    public final void onClick(View view) {
        Fragment resumeFragment = this.fragment;
        Annonce annonce = this.annonce;
        Intent intent = new Intent(resumeFragment.requireContext(), AnnonceDetailActivity.class);
        intent.putExtra("_annonce", annonce);
        intent.putExtra("_share", true);
        resumeFragment.startActivity(intent);
        // Finishing right after startActivity leaves the detail screen in place of the posting
        // flow.
        resumeFragment.requireActivity().finish();
    }
}
