/*
 * Sets multiSelect and opens the picker, so a single image is chosen and set as the cover media.
 */
package app.gartetia.ui.delivery;

import android.view.View;

public final class ImagesEnableClick implements View.OnClickListener {
    public final ImageFragment owner;

    public ImagesEnableClick(ImageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.multiSelect = true;
        owner.openPicker();
    }
}
