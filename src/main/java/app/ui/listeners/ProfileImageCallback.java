/*
 * Result callback for removing the profile picture on UserActivity. Success clears the user's
 * media and picture and saves the user. Errors show a snackbar. The loading state swaps the image
 * between a placeholder and the current picture URL.
 */
package app.ui.listeners;

import android.widget.ImageView;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.UserActivity;
import com.lanridex.gartetia.model.Media;
import com.lanridex.gartetia.model.User;

import app.api.callback.ResultCallback;
import app.binding.ImageLoader;
import app.binding.UiUtils;

public class ProfileImageCallback implements ResultCallback<Boolean> {
    public final UserActivity activity;
    public final ImageView imageView;

    public ProfileImageCallback(UserActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onNext(Boolean deleted) {
        User user = activity.user;
        user.media = new Media();
        user.profilePic = "";
        activity.sessionManager.saveUser(user);
    }

    @Override
    public void onError(String message) {
        UiUtils.showSnackbar(activity.binding.rootLayout, "L\'image ne peut-être supprimer, vérifier votre connexion internet.");
    }

    @Override
    public void onLoading(boolean loading) {
        // While loading, the placeholder is shown. Afterwards the image loads from profilePic,
        // which is "" after a successful removal.
        if (loading)
            ImageLoader.loadResource(imageView, R.drawable.image_placeholder);
        else
            ImageLoader.loadUrl(imageView, activity.user.profilePic, true);
    }
}
