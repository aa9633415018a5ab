/*
 * Confirms removing an image from the issue screen. It shows a loading placeholder in the slot,
 * replaces the media at that position with a new empty Media, and redraws the view from it.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.binding.ImageLoader;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.IssueActivity;
import com.lanridex.gartetia.model.Media;

public final class IssueImageDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final IssueActivity activity;

    public final ImageView imageView;

    public final int position;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        IssueActivity activity = this.activity;
        ImageView imageView = this.imageView;
        int position = this.position;
        // The placeholder appears at once, before loadMedia draws the empty media into the same
        // view.
        Glide.with(activity).load(R.drawable.chargement).into(imageView);
        Media media = new Media();
        // Overwriting the entry with set instead of removing it keeps the list size and the other
        // slots' positions unchanged, so indexes stay aligned with the image views.
        activity.media.set(position, media);
        ImageLoader.loadMedia(media, imageView);
    }

    public IssueImageDeleteConfirmListener(IssueActivity activity, ImageView imageView, int position) {
        this.activity = activity;
        this.imageView = imageView;
        this.position = position;
    }
}
