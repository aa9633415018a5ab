/*
 * Handles the two actions of the image picker dialog for the profile picture. Delete asks for
 * confirmation in an alert dialog, with yes handled by UserAvatarUploadDialogListener and no by
 * the shared UserDismissDialogListener instance. Replace starts the activity's permission request.
 */
package app.ui.listeners;

import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.UserActivity;
import com.lanridex.gartetia.model.Media;

import app.filter.ui.ImagePickerDialog;

public class ProfilePicDeleteCallback implements ImagePickerDialog.ImagePickerListener {
    public final UserActivity activity;

    public ProfilePicDeleteCallback(UserActivity activity){
        this.activity = activity;
    }

    @Override
    public void onDeleteClick() {
        Media media = activity.user.media;
        // Nothing happens when the user has no media or its id is 0, so no confirmation is shown
        // for an unsaved picture.
        if (media != null && media.getId() != 0L) {
            ImageView imageView;
            // Pro users show their picture in photoView and others in removePhotoView; the chosen
            // view is passed as both image view arguments.
            if (activity.user.isPro)
                imageView = activity.binding.photoView;
            else
                imageView = activity.binding.removePhotoView;

            new AlertDialog.Builder(activity).setTitle("Attention")
            .setMessage("Voulez-vous supprimer l'image de votre profile ?")
            .setPositiveButton(R.string.oui, new UserAvatarUploadDialogListener(activity, imageView, imageView))
            .setNegativeButton(R.string.non, UserDismissDialogListener.INSTANCE)
            .create().show();
        }
    }

    @Override
    public void onReplaceClick() {
        // Asks for permissions, then picks the new image.
        activity.requestPermissions();
    }
}
