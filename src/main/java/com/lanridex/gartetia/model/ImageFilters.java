/*
 * Holds one private Android Bitmap, with no JSON mapping.
 */
package com.lanridex.gartetia.model;

import android.graphics.Bitmap;

public class ImageFilters {

    private Bitmap bitmap;
}
