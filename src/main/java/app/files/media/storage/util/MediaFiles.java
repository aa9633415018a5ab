package app.files.media.storage.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import timber.log.Timber;

/**
 * Turns a picked picture (a file path or a content uri) into a JPEG file in the app's cache,
 * scaled down so that its longer side is at most MAX_SIDE pixels, ready to upload.
 */
public final class MediaFiles {

    public static final int MAX_SIDE = 1280;
    public static final int JPEG_QUALITY = 85;

    private MediaFiles() {
    }

    /**
     * @param path a file path, or a uri in string form
     * @return the JPEG file, or null when the picture cannot be read or written
     */
    public static File toFile(Context context, String path) {
        if (TextUtils.isEmpty(path))
            return null;
        // Only strings starting with content: or file: are parsed as uris. Anything else,
        // including other schemes, is taken as a file path.
        Uri uri = path.startsWith("content:") || path.startsWith("file:") ? Uri.parse(path) : Uri.fromFile(new File(path));
        return toFile(context, uri);
    }

    public static File toFile(Context context, Uri uri) {
        if (uri == null)
            return null;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // The first pass reads only the dimensions, so no pixel memory is allocated.
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            // An unreadable or non-image stream leaves the dimensions unset, which gives null.
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0)
                return null;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Doubles the sample size while the sampled longer side would stay at or above
            // MAX_SIDE. For example, at 4000 px: 4000/2 = 2000 ≥ 1280, so the size becomes 2;
            // 4000/4 = 1000 stops the loop, and decoding yields 2000 px.
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE)
                options.inSampleSize *= 2;
            Bitmap bitmap;
            // The stream is opened a second time because the bounds pass consumed the first one.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null)
                return null;
            int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (longer > MAX_SIDE) {
                // For example, 2000×1500 gives a scale of 0.64 and a result of 1280×960.
                float scale = MAX_SIDE / (float) longer;
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                        Math.round(bitmap.getHeight() * scale), true);
                // createScaledBitmap can return the same bitmap when the size is unchanged;
                // recycling it then would destroy the result.
                if (scaled != bitmap)
                    bitmap.recycle();
                bitmap = scaled;
            }
            // Each call writes a new cache file named by the current millisecond, and two calls in
            // the same millisecond share a name.
            File out = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, os);
            } finally {
                // The bitmap is recycled even when compressing or writing throws.
                bitmap.recycle();
            }
            return out;
        } catch (IOException | SecurityException e) {
            Timber.e(e);
            return null;
        }
    }
}
