/*
 * Clears multiSelect and opens the picker, so up to 9 images can be chosen for the media list.
 */
package app.gartetia.ui.delivery;

import android.view.View;

public final class ImagesDisableClick implements View.OnClickListener {
    public final ImageFragment owner;

    public ImagesDisableClick(ImageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.multiSelect = false;
        owner.openPicker();
    }
}
