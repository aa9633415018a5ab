package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.ImageView;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.UserActivity;
import com.lanridex.gartetia.model.User;

import app.api.ApiClient;

/**
 * Avatar upload dialog click listener.
 */
public final class UserAvatarUploadDialogListener implements DialogInterface.OnClickListener {

    public final UserActivity activity;
    public final ImageView avatarView, thumbView;

    public UserAvatarUploadDialogListener(UserActivity activity, ImageView fromCamera,
                                          ImageView fromGallery) {
        this.activity = activity;
        this.avatarView = fromCamera;
        this.thumbView = fromGallery;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        UserActivity activity = this.activity;
        ImageView avatarView = this.avatarView;
        ImageView thumbView = this.thumbView;
        // A loading image is shown in the avatar view until the upload callback replaces it.
        b.e.a.b_2.g(activity).p(R.drawable.chargement).D(avatarView);

        User voyageur = activity.user;
        AvatarUpdateCallback callback = new AvatarUpdateCallback(activity, thumbView);
        ApiClient.profileApi()
                .updateAvatar(voyageur.id, voyageur.media.getId())
                .k1(b.l.a.f.b.b_2.I1(callback));
    }
}
