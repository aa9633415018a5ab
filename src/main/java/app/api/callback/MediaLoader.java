/*
 * Builds one list of file paths for the images and videos in the external media store and delivers
 * it to a Single through the emitter. Images come first, newest added first, and videos follow in
 * the provider's default order. A path is kept only if its file exists on disk and it has not
 * already been listed in the same media type.
 */
package app.api.callback;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class MediaLoader implements SingleOnSubscribe<ArrayList> {

    public final ContentResolver resolver;

    public MediaLoader(ContentResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final void subscribe(SingleEmitter<ArrayList> emitter) {
        final ContentResolver cr = this.resolver;
        Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[]{"_data"};
        ArrayList images = new ArrayList();
        ArrayList imageItems = new ArrayList();
        // Sorting by date_added DESC puts the newest images first. If the query returns a null
        // cursor, no images are added and the video query still runs.
        Cursor imageCursor = cr.query(queryUri, projection, null, null, "date_added DESC");
        String imagePath;
        if (imageCursor != null) {
            while (imageCursor.moveToNext()) {
                imagePath = imageCursor.getString(imageCursor.getColumnIndex(projection[0]));
                File file = new File(imagePath);
                // imageItems mirrors images and serves as the duplicate check, so a path reported
                // twice by the provider is listed once.
                if (file.exists() && !imageItems.contains(imagePath)) {
                    images.add(imagePath);
                    imageItems.add(imagePath);
                }
            }
            imageCursor.close();
        }

        queryUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        projection = new String[]{"_data"};
        ArrayList videos = new ArrayList();
        ArrayList videoItems = new ArrayList();
        // Unlike the image query, no sort order is passed here, so videos keep whatever order the
        // provider returns.
        Cursor videoCursor = cr.query(queryUri, projection, null, null, null);
        if (videoCursor != null) {
            while (videoCursor.moveToNext()) {
                imagePath = videoCursor.getString(videoCursor.getColumnIndex(projection[0]));
                File file = new File(imagePath);
                if (file.exists() && !videoItems.contains(imagePath)) {
                    videos.add(imagePath);
                    videoItems.add(imagePath);
                }
            }
            videoCursor.close();
        }

        // Images always precede videos; for example, two images and one video give [image1,
        // image2, video1]. With no media at all, an empty list is still delivered.
        ArrayList items = new ArrayList();
        items.addAll(images);
        items.addAll(videos);
        // Delivered once; nothing is emitted when the subscription was already disposed.
        emitter.onSuccess(items);

    }

}
