/*
 * Stand-in for ChatKit (com.stfalcon:chatkit), which the registry does not serve: loads a
 * picture of a message or an avatar into an image view; the app supplies the loader.
 */
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url, Object payload);
}
