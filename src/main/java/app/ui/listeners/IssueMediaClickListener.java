/*
 * Click handler for one media slot on the issue screen. An empty slot starts the permission
 * request and picker for that position; a filled slot opens an ImagePickerDialog whose
 * IssueImageListener knows the activity, the position and the media.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.lanridex.gartetia.activity.IssueActivity;
import com.lanridex.gartetia.model.Media;

import app.filter.ui.ImagePickerDialog;

public final class IssueMediaClickListener implements View.OnClickListener {
    public final IssueActivity activity;
    public final Media media;
    public final int position;

    public IssueMediaClickListener(IssueActivity activity, Media media, int position) {
        this.activity = activity;
        this.media = media;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        IssueActivity activity = this.activity;
        Media media = this.media;
        int position = this.position;
        // TextUtils.isEmpty counts both null and "" as empty, so a media item with no path is
        // treated as a free slot.
        if (TextUtils.isEmpty(media.getPath())) {
            activity.requestPermissionsAndPick(position);
        } else {
            ImagePickerDialog imagePickerDialog = ImagePickerDialog.newInstance(new IssueImageListener(activity, position, media));
            imagePickerDialog.show(activity.getSupportFragmentManager(), imagePickerDialog.getTag());
        }
    }
}
