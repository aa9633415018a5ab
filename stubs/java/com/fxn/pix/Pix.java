/*
 * Stand-in for Pix (com.fxn:pix), the media picker that the registry does not serve. It opens the
 * system's picker for pictures or videos (per the options' mode) for the options' request code;
 * the caller's onActivityResult reads the picked items with results(data).
 */
package com.fxn.pix;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;

public final class Pix {

    /** Extra of the result that lists the picked items. */
    public static final String IMAGE_RESULTS = "image_results";

    private Pix() {
    }

    /**
     * Opens the system picker, not the library's camera screen, so path, front camera, span count,
     * orientation and pre-selected items go unused.
     */
    public static void start(Activity activity, Options options) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (options.getMode() == Options.Mode.Picture) {
            intent.setType("image/*");
        } else if (options.getMode() == Options.Mode.Video) {
            intent.setType("video/*");
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, options.getVideoDurationLimitinSeconds());
        } else {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, options.getCount() > 1);
        activity.startActivityForResult(intent, options.getRequestCode());
    }

    /** The picked items of a picker result: its IMAGE_RESULTS list, or the uris it carries. */
    public static ArrayList<String> results(Intent data) {
        ArrayList<String> results = new ArrayList<>();
        if (data == null) return results;
        ArrayList<String> listed = data.getStringArrayListExtra(IMAGE_RESULTS);
        if (listed != null) return listed;
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                results.add(pathOf(data.getClipData().getItemAt(i).getUri()));
            }
        } else if (data.getData() != null) {
            results.add(pathOf(data.getData()));
        }
        return results;
    }

    private static String pathOf(Uri uri) {
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }
}
