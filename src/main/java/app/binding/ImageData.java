/*
 * Serializable wrapper around one mutable string value.
 */
package app.binding;

import java.io.Serializable;

public class ImageData implements Serializable {
    public String value;

    public ImageData(String value) {
        this.value = value;
    }
}
