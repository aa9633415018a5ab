/*
 * Image picker actions for one slot of the annonce being edited: deleting or replacing the Media
 * at index.
 */
package app.ui.listeners;

import androidx.appcompat.app.AlertDialog;

import app.binding.ImageLoader;
import app.filter.ui.ImagePickerDialog;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.AnnonceActivity;
import com.lanridex.gartetia.model.Media;

public class ImageRemoveListener implements ImagePickerDialog.ImagePickerListener {

    private final int index;
    private final AnnonceActivity activity;
    private final Media media;

    public ImageRemoveListener(AnnonceActivity activity, int index, Media media) {
        this.activity = activity;
        this.index = index;
        this.media = media;
    }

    @Override
    public void onDeleteClick() {
        // An id of 0 takes the local branch: the path is cleared and the slot redrawn at once,
        // with no confirmation dialog.
        if (media.getId() == 0) {
           media.setPath(null);
           ImageLoader.load(media, activity.imageViews[index]);
        } else {
            // Any other id asks for confirmation first; the yes button runs
            // AnnonceImageClickListener with this slot's view, media and index, and the no button
            // only dismisses.
            new AlertDialog.Builder(activity)
                    .setTitle("Attention")
                    .setMessage("Voulez-vous supprimer cette image de votre annonce ?")
                    .setPositiveButton(R.string.oui, new AnnonceImageClickListener(activity, activity.imageViews[index], media, index))
                    .setNegativeButton(R.string.non, AnnonceDismissListener.instance)
                    .create()
                    .show();
        }
    }

    @Override
    public void onReplaceClick() {
        // Replacing calls pickImages with this slot's index, so the picked image goes to the same
        // position.
        this.activity.pickImages(index);
    }
}
