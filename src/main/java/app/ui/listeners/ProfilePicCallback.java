/*
 * Handles the result of a profile picture change for the user activity. onLoading closes the
 * progress dialog whatever flag it receives. onNext stores the returned Media on the user, shows
 * it in the circular profile view for pro users or in the placeholder view for others, and saves
 * the user to the session. onError shows a snackbar and puts the previous picture, or a
 * placeholder drawable, back into the profile view.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.widget.ImageView;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.UserActivity;
import com.lanridex.gartetia.model.Media;

import app.api.callback.ResultCallback;
import app.binding.ImageLoader;
import app.binding.UiUtils;
import app.ui.dialog.ProgressDialog;

public class ProfilePicCallback implements ResultCallback {
    public final UserActivity activity;
    public final ImageView profileImageView, placeholderImageView;
    public final ProgressDialog progressDialog;

    public ProfilePicCallback(UserActivity activity, ImageView profileImageView, ImageView placeholderImageView, ProgressDialog progressDialog) {
        this.activity = activity;
        this.profileImageView = profileImageView;
        this.placeholderImageView = placeholderImageView;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onLoading(boolean isLoading) {
        try {
            // Exceptions from dismiss are swallowed so a dialog that is already gone does not
            // crash the callback.
            progressDialog.dismiss();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onNext(Object o) {
        Media media = (Media) o;
        // A null result becomes an empty Media, so user.media is never null after this and
        // profilePic takes that object's URL.
        if (media == null)
            media = new Media();

        activity.user.profilePic = media.getUrl();
        activity.user.media = media;

        if (activity.user.isPro){
            ImageLoader.loadCircularImage(profileImageView, media.getUrl(), true);
        }else {
            ImageLoader.loadImage(placeholderImageView, media.getUrl());
        }

        // The user is saved only after both picture fields are set, so the session copy includes
        // the new picture.
        activity.sessionManager.saveUser(activity.user);
    }

    @Override
    public void onError(String error) {
        UiUtils.showSnackbar(activity.findViewById(android.R.id.content),
                "L'image n'a pu \u00eatre mis \u00e0 jours, v\u00e9rifier votre connexion internet et r\u00e9essayer.");

        // If profilePic was set before the call, that URL is loaded again; if it is null or empty,
        // the placeholder drawable is shown.
        if (!TextUtils.isEmpty(activity.user.profilePic)) {
            ImageLoader.load(activity, activity.user.profilePic)
                    .into(profileImageView);
        } else {
            ImageLoader.loadResource(profileImageView, R.drawable.image_placeholder);
        }
    }
}
