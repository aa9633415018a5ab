/*
 * Result callback for deleting the image at one index of the edited annonce. When loading starts,
 * a blank Media replaces that slot in annonce.medias and is drawn into the given ImageView. When
 * loading ends, the original media is drawn again into activity.imageViews at the same index.
 * Errors show a snackbar on the root layout.
 */
package app.ui.listeners;

import android.widget.ImageView;

import app.api.callback.ResultCallback;
import app.binding.ImageLoader;
import app.binding.UiUtils;
import com.lanridex.gartetia.activity.AnnonceActivity;
import com.lanridex.gartetia.model.Media;

public class ImageDeleteCallback implements ResultCallback<Boolean> {

    private final int index;
    private final AnnonceActivity activity;
    private final ImageView imageView;
    private final Media media;

    public ImageDeleteCallback(AnnonceActivity activity, int index, ImageView imageView, Media media) {
        this.activity = activity;
        this.index = index;
        this.imageView = imageView;
        this.media = media;
    }

    @Override
    public void onNext(Boolean deleted) {

    }

    @Override
    public void onError(String message) {
        UiUtils.showSnackbar(activity.binding.rootLayout, "L'image ne peut-être supprimer, vérifier votre connexion internet.");
    }

    @Override
    public void onLoading(boolean isLoading) {
       if (isLoading) {
           Media placeholder = new Media();
           activity.annonce.medias.set(index, placeholder);
           ImageLoader.load(placeholder, imageView);
       } else {
           // Only the view is reset here; annonce.medias still holds the placeholder set when
           // loading began.
           ImageLoader.load(media, activity.imageViews[index]);
       }
    }
}
