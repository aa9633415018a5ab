/*
 * Handles the delete and replace choices of the image picker for one image slot of the issue
 * screen, identified by its index into the activity's image views.
 */
package app.ui.listeners;

import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import app.binding.ImageLoader;
import app.filter.ui.ImagePickerDialog;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.IssueActivity;
import com.lanridex.gartetia.model.Media;

public class IssueImageListener implements ImagePickerDialog.ImagePickerListener {
    public final IssueActivity activity;

    public final int position;

    public final Media media;

    public IssueImageListener(IssueActivity activity, int position, Media media) {
        this.activity = activity;
        this.position = position;
        this.media = media;
    }

    @Override
    public void onDeleteClick() {
        // A media with id 0 is cleared at once by dropping its path and redrawing the slot. A
        // non-zero id first asks for confirmation: yes runs IssueImageDeleteConfirmListener, which
        // swaps in an empty media, and no just dismisses.
        if (media.getId() == 0) {
            media.setPath(null);
            ImageLoader.loadMedia(media, activity.imageViews[position]);
        } else {
            ImageView imageView = activity.imageViews[position];
            new AlertDialog.Builder(activity)
                    .setTitle("Attention")
                    .setMessage("Voulez-vous supprimer cette image de votre annonce ?")
                    .setPositiveButton(R.string.oui, new IssueImageDeleteConfirmListener(activity, imageView, position))
                    .setNegativeButton(R.string.non, DismissDialogListener.INSTANCE)
                    .create().show();
        }
    }

    @Override
    public void onReplaceClick() {
        // Replacing is left to the activity, which gets this slot's position.
        activity.requestPermissionsAndPick(position);
    }
}
