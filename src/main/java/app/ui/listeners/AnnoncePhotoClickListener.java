/*
 * Handles a tap on one photo slot of the ad editing screen. An empty slot starts image picking for
 * that position. A filled slot opens the picker dialog with a remove listener bound to the same
 * activity, position and media.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.lanridex.gartetia.activity.AnnonceActivity;
import com.lanridex.gartetia.model.Media;

import app.filter.ui.ImagePickerDialog;

/**
 * Select/add photos(click) listener.
 */
public final class AnnoncePhotoClickListener implements View.OnClickListener {
    public final AnnonceActivity activity;
    public final Media media;
    public final int position;

    public AnnoncePhotoClickListener(AnnonceActivity activity, Media media, int position) {
        this.activity = activity;
        this.media = media;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        AnnonceActivity hostActivity = this.activity;
        Media media = this.media;
        int position = this.position;

        // TextUtils.isEmpty counts both a null path and an empty path as an empty slot.
        if (TextUtils.isEmpty(media.getPath())) {
            hostActivity.pickImages(position);
        } else {
            ImagePickerDialog pickerDialog = ImagePickerDialog.newInstance(new ImageRemoveListener(hostActivity, position, media));
            pickerDialog.show(hostActivity.getSupportFragmentManager(), pickerDialog.getTag());
        }
    }
}
