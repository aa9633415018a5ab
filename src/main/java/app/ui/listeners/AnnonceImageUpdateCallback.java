/*
 * Result callback for updating one image slot of the annonce being edited, where index points into
 * both annonce.medias and activity.imageViews. On success the returned Media replaces the list
 * entry and is drawn into its view. On error a snackbar appears and the media given at
 * construction is drawn again.
 */
package app.ui.listeners;

import app.api.callback.ResultCallback;
import app.binding.ImageLoader;
import app.binding.UiUtils;
import com.lanridex.gartetia.activity.AnnonceActivity;
import com.lanridex.gartetia.model.Media;

public class AnnonceImageUpdateCallback implements ResultCallback<Media> {

    private final int index;
    private final AnnonceActivity activity;
    private final Media media;

    public AnnonceImageUpdateCallback(AnnonceActivity activity, int index, Media media) {
        this.activity = activity;
        this.index = index;
        this.media = media;
    }

    @Override
    public void onNext(Media result) {
        // The returned copy is marked unchanged and not local, and its path is set to its URL
        // before it replaces the list entry.
        result.setChanged(false);
        result.setLocal(false);
        result.setPath(result.getUrl());

        activity.annonce.medias.set(index, result);
        ImageLoader.load(result, activity.imageViews[index]);
    }

    @Override
    public void onError(String message) {
        UiUtils.showSnackbar(activity.findViewById(android.R.id.content), "L'image n'a pu être mis à jours, vérifier votre connexion internet et réessayer.");
        ImageLoader.load(media, activity.imageViews[index]);
    }

    @Override
    public void onLoading(boolean isLoading) {
        // dismiss failures are ignored
        try {
            // Every loading change, start or end, dismisses the activity's loading dialog, and a
            // failed dismiss is swallowed.
            activity.loadingDialog.dismiss();
        } catch (Exception ignored) {}
    }
}
