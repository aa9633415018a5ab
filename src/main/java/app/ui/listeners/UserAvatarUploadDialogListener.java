/*
 * Handles the confirming button of the avatar dialog. It shows a loading image in the avatar view,
 * asks the server to delete the user's current media, and passes the result to
 * ProfileImageCallback together with the thumbnail view.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.UserActivity;
import com.lanridex.gartetia.model.User;

import app.api.ApiClient;
import app.api.ResultCallbackAdapter;

/**
 * Avatar upload dialog click listener.
 */
public final class UserAvatarUploadDialogListener implements DialogInterface.OnClickListener {

    public final UserActivity activity;
    public final ImageView avatarView, thumbView;

    public UserAvatarUploadDialogListener(UserActivity activity, ImageView fromCamera,
                                          ImageView fromGallery) {
        this.activity = activity;
        // The constructor's fromCamera view is stored as avatarView, and fromGallery is stored as
        // thumbView.
        this.avatarView = fromCamera;
        this.thumbView = fromGallery;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        UserActivity activity = this.activity;
        ImageView avatarView = this.avatarView;
        ImageView thumbView = this.thumbView;
        // The placeholder is shown before the request is sent, so the view changes at once
        // whatever the server returns.
        Glide.with(activity).load(R.drawable.chargement).into(avatarView);

        User voyageur = activity.user;
        ProfileImageCallback callback = new ProfileImageCallback(activity, thumbView);
        // Both ids come from the screen's user, whose media must be set for getId to be called.
        ApiClient.profileApi()
                .deleteMedia(voyageur.id, voyageur.media.getId())
                .enqueue(new ResultCallbackAdapter<>(callback));
    }
}
