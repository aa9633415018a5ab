/*
 * Handles a tap on the profile photo. When no picture is set (null or empty), it goes straight to
 * picking one. Otherwise it shows an ImagePickerDialog built with a ProfilePicDeleteCallback for
 * the activity.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import app.filter.ui.ImagePickerDialog;
import com.lanridex.gartetia.activity.UserActivity;

public final class UserPhotoClickListener implements View.OnClickListener {
    public final UserActivity activity;

    public UserPhotoClickListener(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (TextUtils.isEmpty(activity.user.profilePic)) {
            activity.pickProfilePicture();
        } else {
            ImagePickerDialog dialog = ImagePickerDialog.newInstance(new ProfilePicDeleteCallback(activity));
            dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
        }
    }
}
