/*
 * Image helpers for notifications: one downloads an image through the profile API and decodes it,
 * and the other stretches a bitmap onto a new ARGB_8888 bitmap of the requested size.
 */
package app.messaging.notify;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import app.api.ApiClient;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class BitmapUtils {

    public static final String TAG = "b";

    public static Bitmap downloadBitmap(String url) {
        try {
            ResponseBody body = ApiClient.profileApi().downloadFile(url).execute().body();

            // Any failure in the request or in decoding is logged and yields null, as does a null
            // body; the body is closed even when decoding throws.
            if(body != null) {
                try {
                    return BitmapFactory.decodeStream(body.byteStream());
                } finally {
                    body.close();
                }
            }
        } catch (Exception e) {
            Timber.tag(TAG).e(e);
        }

        return null;
    }

    public static Bitmap scaleBitmap(Bitmap bm, int newWidth, int newHeight) {
        Bitmap scaledBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);

        // Each axis is scaled on its own, so the aspect ratio is not kept: a 200x100 source drawn
        // into 104x104 gets factors 0.52 and 1.04.
        float ratioX = newWidth / (float) bm.getWidth();
        float ratioY = newHeight / (float) bm.getHeight();

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY);

        Canvas canvas = new Canvas(scaledBitmap);
        canvas.drawBitmap(bm, scaleMatrix, new Paint());

        return scaledBitmap;
    }
}
