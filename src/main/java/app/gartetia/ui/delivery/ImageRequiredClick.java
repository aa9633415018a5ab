/*
 * Blocks leaving the image page until a cover media is set. With no cover it shows a snackbar on
 * the scroll view; otherwise it jumps tabIndex straight to 2 instead of incrementing the current
 * value.
 */
package app.gartetia.ui.delivery;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.lanridex.gartetia.model.Media;

public final class ImageRequiredClick implements View.OnClickListener {
    public final ImageFragment owner;

    public ImageRequiredClick(ImageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Media media = owner.viewModel.media.getValue();
        if (media == null) {
            Snackbar.make(owner.binding.scrollView,
                    "Vous devez sélectionner au moins une image",
                    Snackbar.LENGTH_LONG).show();
        } else {
            owner.viewModel.tabIndex.setValue(2);
        }
    }
}
