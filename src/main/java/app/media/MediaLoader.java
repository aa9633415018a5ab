/*
 * Runs in the background to turn a MediaStore cursor into one flat list of date-header rows and
 * media rows for a gallery grid. doInBackground reads rows from an offset onward and adds a header
 * row whenever the formatted modification date changes. It marks the rows whose path is in
 * selectedPaths. The lists and lastDateKey live on the instance and are not reset inside
 * doInBackground.
 */
package app.media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import app.gallery.model.MediaItem;
import app.gallery.util.DateFormatter;

import java.util.ArrayList;
import java.util.Calendar;

public class MediaLoader extends AsyncTask {
    public Context context;
    /**
     * Gives the starting grid position. It is read once per pass and never updated here.
     */
    public int count = 0;
    /**
     * Compared case-insensitively with each row's date key to decide when a new header row is
     * needed.
     */
    public String lastDateKey = "";
    /**
     * Collects only the rows whose path is in selectedPaths, already flagged selected. It is
     * returned as LoadResult.selectedItems.
     */
    public ArrayList<MediaItem> imageItems = new ArrayList<>();
    public ArrayList<MediaItem> allItems = new ArrayList<>();
    /**
     * Must be filled before doInBackground runs for the selection flags to apply.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();

    public MediaLoader(Context context) {
        this.context = context;
    }

    /**
     * Pairs the full row list with the selected subset. Both are the loader's own list objects,
     * passed in directly.
     */
    public class LoadResult {
        public ArrayList<MediaItem> items = new ArrayList<>();
        public ArrayList<MediaItem> selectedItems = new ArrayList<>();

        public LoadResult(ArrayList<MediaItem> items, ArrayList<MediaItem> selectedItems) {
            this.items = items;
            this.selectedItems = selectedItems;
        }
    }



    @Override
    public Object doInBackground(Object[] objects) {
                // The parameter array itself must be a Cursor[]. This cast sits outside the try,
                // so a mismatch is not caught below.
                Cursor cursor = ((Cursor[]) objects)[0];
                if (cursor != null) try {
                    int dateColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED);
                    int columnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                    int mediaTypecolumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE);
                    int idColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID);
                    int nameColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME);
                    int titleColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.TITLE);
                    int parentColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.PARENT);
                    int dateModifiedColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED);

                    // rows before this offset are skipped
                    int initialCount = 100 <= cursor.getCount() ? 100 : cursor.getCount() - 1;


                    // A fresh cursor sits before row 0, so moving by the offset lands one row
                    // short. Each loop's moveToNext then reaches row i.
                    cursor.move(initialCount);
                    // Holds the context's monitor for the whole row loop, so any other code that
                    // synchronizes on the same Context waits.
                    synchronized (this.context) {
                        // Each header row and each media row takes one slot. Starting from 0, a
                        // first row with a new date makes index 1 for the header, the item gets
                        // position 1, and the next item on the same date gets 2.
                        int index = count;

                        for (int i = initialCount; i < cursor.getCount(); i++) {

                            cursor.moveToNext();
                            long id = cursor.getInt(idColumn);
                            Uri res = Uri.withAppendedPath(MediaQuery.filesUri, "" + id);
                            Calendar c = Calendar.getInstance();
                            long dateMillisec = cursor.getLong(dateModifiedColumn);

                            // DATE_MODIFIED is stored in seconds, hence the multiplication by 1000
                            // to get Calendar's milliseconds.
                            c.setTimeInMillis(dateMillisec * 1000);
                            String key = DateFormatter.formatDate(context, c);
                            int mediaType = cursor.getInt(mediaTypecolumn);
                            String n = cursor.getString(nameColumn);
                            String t = cursor.getString(titleColumn);
                            String p = cursor.getString(parentColumn);
                            // Headers group only consecutive rows with equal keys. If a date
                            // reappears after another date, it gets a second header.
                            if (!lastDateKey.equalsIgnoreCase("" + key)) {
                                lastDateKey = "" + key;
                                ++index;
                                allItems.add(new MediaItem("" + key, "", "", "", mediaType));
                            }
                            final String path = cursor.getString(columnIndex);
                            MediaItem item = new MediaItem("" + lastDateKey, "" + res, path, "" + index, mediaType);
                            item.position = index;
                            if (selectedPaths.contains(path)) {
                                item.selected = true;
                                imageItems.add(item);
                            }
                            ++index;
                            allItems.add(item);


                        }

                        // Closes the cursor after the last row while still holding the lock.
                        cursor.close();

                    }
                } catch (Exception e) {
                    // Any failure while reading rows is printed and swallowed. The result then
                    // holds whatever rows were added before it.
                    e.printStackTrace();
                }
        // Returns a LoadResult even for a null cursor, with the lists as they stood.
        return new LoadResult(allItems,imageItems);
    }
}
