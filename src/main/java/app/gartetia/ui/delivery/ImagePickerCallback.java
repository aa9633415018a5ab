/*
 * This adapter listener holds the ImageFragment and declares no methods of its own.
 */
package app.gartetia.ui.delivery;

import app.ui.adapter.MediaAdapter;

public final class ImagePickerCallback implements MediaAdapter.MediaListener {
    public final ImageFragment owner;

    public ImagePickerCallback(ImageFragment owner) {
        this.owner = owner;
    }
}
