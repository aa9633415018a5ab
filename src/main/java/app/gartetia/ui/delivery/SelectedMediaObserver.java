/*
 * Shows the loading state while no cover media is set. Once a cover arrives, it loads it into the
 * cover image view through ImageLoader.
 */
package app.gartetia.ui.delivery;

import app.binding.ImageLoader;

import com.lanridex.gartetia.model.Media;

import androidx.lifecycle.Observer;

public final class SelectedMediaObserver implements Observer<Media> {
    public final ImageFragment owner;

    public SelectedMediaObserver(ImageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Media media) {
        owner.binding.setLoading(media == null);
        if (media != null) {
            ImageLoader.load(media, owner.binding.coverImage);
        }
    }
}
