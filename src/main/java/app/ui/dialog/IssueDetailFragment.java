/*
 * Bottom sheet that shows an Issue passed as the "issue" argument, along with up to three of its
 * media as thumbnails. Each shown thumbnail's URL is appended to images in display order, so
 * images index i matches icon i+1. openImagePreview opens the full-screen previewer on that whole
 * list at a given index, with a shared-element transition from the given view.
 */
package app.ui.dialog;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.ImageData;
import app.binding.ImageLoader;
import app.databinding.IssueBinding;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.ImagePreviewerActivity;
import com.lanridex.gartetia.model.Issue;
import com.lanridex.gartetia.model.Media;

import java.util.ArrayList;

public class IssueDetailFragment extends BottomSheetDialogFragment {
    public static final int defaultIndex = 0;
    /**
     * URLs of the shown thumbnails in display order; the whole list goes to the previewer, so an
     * index here is a thumbnail position.
     */
    public ArrayList<ImageData> images = new ArrayList<>();

    public final void openImagePreview(View imagePreview, int index) {
        Intent intent = new Intent(requireContext(), ImagePreviewerActivity.class);
        intent.putExtra("current_Position", index);
        intent.putExtra("list_data", this.images);
        // The shared element is the passed view, paired with the transition name from resources so
        // both screens use the same name.
        Pair<View, String> transitionName = Pair.create(imagePreview, getString(R.string.fullscreen_image_transition_name));
        startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), transitionName).toBundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        IssueBinding issueBinding = (IssueBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_issue_detail, container, false);
        Issue issue = (Issue) requireArguments().getSerializable("issue");
        issueBinding.setIssue(issue);
        // Copied so the removals below consume the copy and leave issue.medias untouched.
        ArrayList medias = new ArrayList<>(issue.medias);
        // Each block takes the head of the list and removes it; with two media, icon1 and icon2
        // are shown, icon3 keeps its layout visibility and images holds two URLs. Media past the
        // third are never shown.
        if (!medias.isEmpty()) {
            this.images.add(new ImageData(((Media) medias.get(0)).getUrl()));
            issueBinding.icon1.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(issueBinding.icon1, ((Media) medias.get(0)).getUrl(), true);
            medias.remove(0);
            issueBinding.icon1.setOnClickListener(new SelectOption0ClickListener(this, issueBinding));
        }
        if (!medias.isEmpty()) {
            this.images.add(new ImageData(((Media) medias.get(0)).getUrl()));
            issueBinding.icon2.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(issueBinding.icon2, ((Media) medias.get(0)).getUrl(), true);
            medias.remove(0);
            issueBinding.icon2.setOnClickListener(new SelectedItemListener(this, issueBinding));
        }
        if (!medias.isEmpty()) {
            this.images.add(new ImageData(((Media) medias.get(0)).getUrl()));
            issueBinding.icon3.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(issueBinding.icon3, ((Media) medias.get(0)).getUrl(), true);
            medias.remove(0);
            issueBinding.icon3.setOnClickListener(new SelectOption2ClickListener(this, issueBinding));
        }
        return issueBinding.getRoot();
    }
}
