/*
 * Shows the view model's main media in the web icon view whenever it changes; null values are
 * skipped, so the image already shown stays in place.
 */
package app.sell.resume;

import app.binding.ImageLoader;

import com.lanridex.gartetia.model.Media;
import androidx.lifecycle.Observer;

public final class ResumeMediaObserver implements Observer<Object> {
    public final ResumeFragment owner;

    public ResumeMediaObserver(ResumeFragment resumeFragment) {
        this.owner = resumeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ResumeFragment resumeFragment = this.owner;
        Media media = (Media) obj;
        if (media != null) {
            ImageLoader.load(media, resumeFragment.binding.webIcon);
        }
    }
}
