/*
 * Holds static query pieces for the external MediaStore files table. They are the content URI,
 * newest-modified-first ordering, a projection covering every column MediaLoader reads plus MIME
 * type, and three media-type selection strings.
 */
package app.media;

import android.net.Uri;
import android.provider.MediaStore;

public class MediaQuery {
    public static  Uri filesUri = MediaStore.Files.getContentUri("external");
    public static  String sortOrder = MediaStore.MediaColumns.DATE_MODIFIED + " DESC";
    public static String[] projection = {
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.PARENT,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.TITLE

    };


    /**
     * Matches image or video rows. The OR is not parenthesized, so a condition appended with AND
     * binds only to the second term.
     */
    public static String selectionMedia = MediaStore.Files.FileColumns.MEDIA_TYPE + "="
            + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
            + " OR "
            + MediaStore.Files.FileColumns.MEDIA_TYPE + "="
            + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
    /**
     * Matches video rows only, while selectionImage below matches image rows only.
     */
    public static  String selectionVideo = MediaStore.Files.FileColumns.MEDIA_TYPE + "="
            + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
    public static String selectionImage = MediaStore.Files.FileColumns.MEDIA_TYPE + "="
            + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE ;
}
